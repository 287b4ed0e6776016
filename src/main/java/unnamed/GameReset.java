package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Puts the program back in its starting state: no queued server messages, no open menu, dialog
 * or popup, nobody logged in.
 */
public final class GameReset {
    static {
        MultiME.classLoaded("GameReset");
    }

    public static void reset() {
        GameCanvas.messageQueue.removeAllElements();
        GameCanvas.resetState();
        UserInfo.getInstance().loggedIn = false;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameReset");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
