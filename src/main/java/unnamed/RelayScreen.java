package unnamed;

import multime.MultiME;

/**
 * While active, hands the entries chosen on any screen to its target screen (the game flow in
 * full screen).
 */
public final class RelayScreen {
    private static RelayScreen instance;
    public static boolean active;
    public BaseScreen2 target;

    static {
        MultiME.classLoaded("RelayScreen");
    }

    public static RelayScreen getInstance() {
        if (instance == null) {
            instance = new RelayScreen();
        }
        return instance;
    }

    public final void onPointerUp(int id, int param) {
        this.target.onPointerUp(id, param);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("RelayScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        active = false;
    }
}
