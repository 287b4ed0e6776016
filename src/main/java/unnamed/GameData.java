package unnamed;

import multime.MultiME;

/**
 * The game's data under its other name: the same frames, sheets and definitions as ImageDrawer.
 */
public final class GameData extends ImageDrawer {
    static {
        MultiME.classLoaded("GameData");
    }

    /** The data entry chosen, or -1 while none is. */
    public static int selectedIndex = -1;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
