package unnamed;

import multime.MultiME;

/**
 * The stats of the player's character as the server sent them.
 */
public final class StatsData {
    public String name;
    public int level;
    public int attack;
    public int defense;
    public int speed;
    public int range;
    public int cost;

    static {
        MultiME.classLoaded("StatsData");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("StatsData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
