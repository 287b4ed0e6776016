package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class ResetStateAction implements Action {
    static {
        MultiME.classLoaded("if");
    }

    /**
     * Clears the waiting indicator, the waiting messages and the session flag first, then stores
     * the current selection in the screen's back item, then resets flow and game.
     */
    public final void execute() {
        WaitingIndicator.visible = false;
        GameCanvas.messageQueue.removeAllElements();
        Session.active = false;
        GameCanvas.currentScreen.backItem.param = GameCanvas.currentScreen.state;
        GameFlow.getInstance().reset();
        Game.getInstance().reset();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("if");
    }

    public static void staticSuperCleaningRoutine() {}
}
