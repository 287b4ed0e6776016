package unnamed;

import multime.MultiME;

/**
 * Whether the mode that takes event -24 for itself is on.
 */
public final class Mode {
    public static boolean enabled;

    static {
        MultiME.classLoaded("Mode");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Mode");
    }

    public static void staticSuperCleaningRoutine() {
        enabled = false;
    }
}
