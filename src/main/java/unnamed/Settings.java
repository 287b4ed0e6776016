package unnamed;

import multime.MultiME;

/**
 * The slot cursor's state: the chosen slot (0..7) and whether a direction key moved it.
 */
public final class Settings {
    private static Settings instance;
    public int selection;
    public boolean changed;

    static {
        MultiME.classLoaded("Settings");
    }

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    /** A value the server's records set (SettingsSync.applyRecords). */
    public static int highScore;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Settings");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
