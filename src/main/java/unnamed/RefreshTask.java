/*
 * An Action with no fields: execute calls refresh on the Game instance returned by
 * Game.getInstance.
 */
package unnamed;

import multime.MultiME;

final class RefreshTask implements Action {
    static {
        MultiME.classLoaded("l");
    }

    @Override
    public final void execute() {
        Game.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("l");
    }

    public static void staticSuperCleaningRoutine() {}
}
