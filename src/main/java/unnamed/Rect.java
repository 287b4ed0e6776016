package unnamed;

import multime.MultiME;

/**
 * A screen area: the soft-key bar's area among them.
 */
public final class Rect {
    public int top;

    static {
        MultiME.classLoaded("Rect");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Rect");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
