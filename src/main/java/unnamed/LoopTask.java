package unnamed;

import multime.MultiME;

/**
 * A value the server's records set (SettingsSync.applyRecords).
 */
public final class LoopTask {
    public static int progress;

    static {
        MultiME.classLoaded("LoopTask");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LoopTask");
    }

    public static void staticSuperCleaningRoutine() {
        progress = 0;
    }
}
