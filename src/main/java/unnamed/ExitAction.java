package unnamed;

import multime.MultiME;

/**
 * Gives up on a server that does not answer: the connection closes and the main menu shows.
 */
final class ExitAction implements Action {
    static {
        MultiME.classLoaded("ExitAction");
    }

    public final void execute() {
        Session.getInstance().close();
        GameFlow.leaveRoom();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ExitAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
