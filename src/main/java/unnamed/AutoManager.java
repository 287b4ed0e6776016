package unnamed;

import multime.MultiME;

/**
 * The auto helpers' state: autobkc is set while the auto loop runs.
 */
public final class AutoManager {
    private static AutoManager instance;
    public static boolean autobkc;

    static {
        MultiME.classLoaded("AutoManager");
    }

    public static AutoManager getInstance() {
        if (instance == null) {
            instance = new AutoManager();
        }
        return instance;
    }

    /**
     * Whether a request that waits for the player's answer is kept from showing: while the
     * auto loop runs no dialog may stop it.
     */
    public final boolean cPhuThuy(String text, Action target) {
        return autobkc;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("AutoManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        autobkc = false;
    }
}
