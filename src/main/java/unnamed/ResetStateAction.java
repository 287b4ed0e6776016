package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class ResetStateAction implements Action {
    static {
        MultiME.classLoaded("if");
    }

    /**
     * Clears the canvas and session flags first, then stores the current selection as backItem,
     * then resets flow and game. The cast requires the current screen to be a BaseScreen2.
     */
    public final void run() {
        GameCanvas.busy = false;
        GameCanvas.pending = null;
        Session.active = false;
        ((BaseScreen2) Navigator.current()).backItem = Navigator.current().selectedIndex;
        GameFlow.getInstance().reset();
        Game.getInstance().reset();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("if");
    }

    public static void staticSuperCleaningRoutine() {}
}
