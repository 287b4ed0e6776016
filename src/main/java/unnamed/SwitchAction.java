package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * A switch of the auto menu: 1 keep-alive (KeepAliveTask), 2 quiz answering (autoav), 3 answers
 * sent in brackets; the player is told the new state.
 */
final class SwitchAction implements Action {
    private final int id;

    static {
        MultiME.classLoaded("SwitchAction");
    }

    public SwitchAction(int id) {
        this.id = id;
    }

    public final void execute() {
        if (this.id == 1) {
            new KeepAliveTask(!KeepAliveTask.running).execute();
            return;
        }
        boolean on = this.id == 2 ? (autoav.autoav = !autoav.autoav) : (autoav.autoav2 = !autoav.autoav2);
        GameCanvas.showNotice(Assets.toggleTexts[this.id][on ? 1 : 2]);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SwitchAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
