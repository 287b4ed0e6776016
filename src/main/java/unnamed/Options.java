package unnamed;

import multime.MultiME;

/**
 * A value the server's records set (SettingsSync.applyRecords).
 */
public final class Options {
    public static int volume;

    static {
        MultiME.classLoaded("Options");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Options");
    }

    public static void staticSuperCleaningRoutine() {
        volume = 0;
    }
}
