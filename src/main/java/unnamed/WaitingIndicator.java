package unnamed;

import multime.MultiME;

/**
 * The "please wait" indicator: while visible the screen body is not painted.
 */
public final class WaitingIndicator {
    public static boolean visible;

    static {
        MultiME.classLoaded("WaitingIndicator");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("WaitingIndicator");
    }

    public static void staticSuperCleaningRoutine() {
        visible = false;
    }
}
