package unnamed;

import multime.MultiME;

/**
 * The game board: the size of the view it is drawn in.
 */
public final class Board {
    public static int screenWidth;
    public static int screenHeight;

    static {
        MultiME.classLoaded("Board");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Board");
    }

    public static void staticSuperCleaningRoutine() {
        screenWidth = 0;
        screenHeight = 0;
    }
}
