/*
 * A single shared fight screen, created on the first getInstance call; staticSuperCleaningRoutine
 * drops it, so the next getInstance call builds a fresh one.
 */
package unnamed;

import multime.MultiME;

/**
 * The farm's fight screen.
 */
public final class FightScreen extends BaseScreen3 {
    public static FightScreen instance;

    static {
        MultiME.classLoaded("FightScreen");
    }

    public static FightScreen getInstance() {
        if (instance == null) {
            instance = new FightScreen();
        }
        return instance;
    }

    public final void onHide() {
        // nothing counts frames on this screen
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("FightScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
