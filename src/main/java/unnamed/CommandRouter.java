/*
 * Holds one static count that is set from outside; the cleaning routine puts it back to zero.
 */
package unnamed;

import multime.MultiME;

/**
 * A count the server's records set (SettingsSync.applyRecords).
 */
public final class CommandRouter {
    public static int attempts;

    static {
        MultiME.classLoaded("CommandRouter");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("CommandRouter");
    }

    public static void staticSuperCleaningRoutine() {
        attempts = 0;
    }
}
