package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Which handler the current screen has: the one GameController names for the game state (the
 * login screen, the match handler). A MessageHandler here gets the frames the session reads.
 */
public final class ScreenManager {
    private static ScreenManager instance;
    /** A MessageHandler, or a screen that takes no frames. */
    public Object current;

    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    static {
        MultiME.classLoaded("ScreenManager");
    }

    /** Paints the changed screen now. */
    public final void refresh() {
        GameCanvas.refresh();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ScreenManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
