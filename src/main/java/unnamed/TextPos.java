package unnamed;

import multime.MultiME;

/**
 * Where a text is drawn: its point and alignment (see Font).
 */
public final class TextPos {
    public int x;
    public int y;
    public int anchor;

    static {
        MultiME.classLoaded("TextPos");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TextPos");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
