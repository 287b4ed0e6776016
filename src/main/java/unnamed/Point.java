package unnamed;

import multime.MultiME;

/**
 * A point: x, y.
 */
public final class Point {
    public int x;
    public int y;

    static {
        MultiME.classLoaded("Point");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Point");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
