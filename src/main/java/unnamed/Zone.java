package unnamed;

import multime.MultiME;

/**
 * The zone of the map the player went to (MapAction): id the map, index the zone from 1 (0 before
 * any); count the zones a map has.
 */
public final class Zone {
    public static int count = 10;
    private static Zone instance;
    public int id;
    public int index;

    static {
        MultiME.classLoaded("Zone");
    }

    public static Zone getInstance() {
        if (instance == null) {
            instance = new Zone();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Zone");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
