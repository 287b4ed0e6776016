package unnamed;

import multime.MultiME;

/**
 * The game's timers: whether they run, and whether the server stopped them.
 */
public final class Timers {
    public static boolean running;
    public static boolean stopped;

    static {
        MultiME.classLoaded("Timers");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Timers");
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        stopped = false;
    }
}
