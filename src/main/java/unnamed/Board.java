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

    /** The map shown, or -1. */
    public static int currentMap = -1;
    /** The board's mode while one is played, or -1; the mode to switch to; the next screen. */
    public static int mode = -1;
    public static int pendingMode = -1;
    public static int nextScreen;
    /** The chosen cell, or -1. */
    public static int selected = -1;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Board");
    }

    public static void staticSuperCleaningRoutine() {
        screenWidth = 0;
        screenHeight = 0;
    }
}
