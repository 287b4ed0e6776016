package unnamed;

import multime.MultiME;

/**
 * A record the server sends (SettingsSync.applyRecords): a key and its value.
 */
public final class ScoreEntry {
    public String key;
    public int value;

    static {
        MultiME.classLoaded("ScoreEntry");
    }

    public ScoreEntry(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ScoreEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
