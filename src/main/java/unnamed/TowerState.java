package unnamed;

import multime.MultiME;

/**
 * Who holds the map's tower (-1: nobody), as the server's farm data says.
 */
public final class TowerState {
    public static int owner = -1;

    static {
        MultiME.classLoaded("TowerState");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TowerState");
    }

    public static void staticSuperCleaningRoutine() {
        owner = -1;
    }
}
