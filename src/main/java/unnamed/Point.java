/*
 * Holds an x and y pair of public ints, and the empty constructor leaves both 0.
 */
package unnamed;

import multime.MultiME;

/**
 * A point: x, y.
 */
public final class Point {
    /**
     * The fields are public and can change after construction.
     */
    public int x;
    public int y;

    static {
        MultiME.classLoaded("Point");
    }

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Point");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
