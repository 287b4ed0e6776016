package unnamed;

import multime.MultiME;

/**
 * What the phone platform does to the game: whether it runs (active), whether it was paused and
 * how the game resumes (resumeMode: 0 normal start, 1 back from a pause, 2 back from a pause
 * once the splash has shown), and whether the phone draws its own command bar.
 */
public final class Platform {
    public static boolean active;
    public static boolean paused;
    public static int resumeMode;
    public static boolean hasCommandBar;

    static {
        MultiME.classLoaded("Platform");
    }

    /** A screen that starts anew: the platform runs and nothing waits to resume. */
    public static void reset() {
        active = true;
        paused = false;
        resumeMode = 0;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Platform");
    }

    public static void staticSuperCleaningRoutine() {
        active = false;
        paused = false;
        resumeMode = 0;
    }
}
