package unnamed;

import multime.MultiME;

/**
 * What the login sends besides the user and password: the saved record (RecordMenu) picked,
 * 0 for none.
 */
public final class LoginData {
    public static int selectedId;

    static {
        MultiME.classLoaded("LoginData");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LoginData");
    }

    public static void staticSuperCleaningRoutine() {
        selectedId = 0;
    }
}
