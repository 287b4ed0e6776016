package unnamed;

import multime.MultiME;

/**
 * An option control of the option screens.
 */
public class OptionItem {
    /** The music option: whether music plays. */
    public static boolean musicEnabled = true;

    static {
        MultiME.classLoaded("OptionItem");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("OptionItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
