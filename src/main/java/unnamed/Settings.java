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

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Settings");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
