package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Logs out: the session with the server ends, no one is logged in any more, the chats are
 * forgotten and the main menu shows.
 */
public final class LogoutAction implements Action {
    static {
        MultiME.classLoaded("LogoutAction");
    }

    public final void execute() {
        Session.getInstance().close();
        UserInfo.getInstance().loggedIn = false;
        GameFlow.currentUser = null;
        ScreenManager.getInstance().current = null;
        ChatService.getInstance().reset();
        GameCanvas.menuScreen.show();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LogoutAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
