package unnamed;

import multime.MultiME;

/**
 * A new turn of the farm: it uses one of the turns left.
 */
final class TurnStart {
    static {
        MultiME.classLoaded("TurnStart");
    }

    public final void start() {
        if (Game.turnsLeft > 0) {
            Game.turnsLeft--;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TurnStart");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
