package unnamed;

import multime.MultiME;

/**
 * Who holds the map's base (-1: nobody), as the server's farm data says.
 */
public final class BaseState {
    public static int owner = -1;

    static {
        MultiME.classLoaded("BaseState");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("BaseState");
    }

    public static void staticSuperCleaningRoutine() {
        owner = -1;
    }
}
