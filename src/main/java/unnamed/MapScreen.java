package unnamed;

import multime.MultiME;

/**
 * The farm map screen.
 */
public final class MapScreen extends BaseScreen3 {
    public static MapScreen instance;

    static {
        MultiME.classLoaded("MapScreen");
    }

    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public final void onHide() {
        // nothing counts frames on this screen
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MapScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
