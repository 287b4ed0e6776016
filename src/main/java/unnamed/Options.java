package unnamed;

import multime.MultiME;

/**
 * A value the server's records set (SettingsSync.applyRecords); enabled: whether the value
 * lookups hand on zeros for the values they could not fetch (ServerValueCache).
 */
public final class Options {
    public static int volume;
    public static boolean enabled;

    static {
        MultiME.classLoaded("Options");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Options");
    }

    public static void staticSuperCleaningRoutine() {
        volume = 0;
        enabled = false;
    }
}
