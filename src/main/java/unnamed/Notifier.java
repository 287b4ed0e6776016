package unnamed;

import multime.MultiME;

/**
 * The notice flags the server's events set: dirty (a notice must be drawn again), ready (notices may be raised) and flag (one was raised).
 */
public final class Notifier {
    public static boolean dirty;
    public static boolean ready;
    public static boolean flag;

    static {
        MultiME.classLoaded("Notifier");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Notifier");
    }

    public static void staticSuperCleaningRoutine() {
        dirty = false;
        ready = false;
        flag = false;
    }
}
