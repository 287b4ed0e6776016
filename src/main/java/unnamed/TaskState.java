package unnamed;

import multime.MultiME;

/**
 * Whether a plot helper (JobMonitor) is at work; the farm shows it.
 */
public final class TaskState {
    public static boolean active;

    static {
        MultiME.classLoaded("TaskState");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TaskState");
    }

    public static void staticSuperCleaningRoutine() {
        active = false;
    }
}
