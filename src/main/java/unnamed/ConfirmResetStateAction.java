/*
 * Asks for confirmation before a reset by calling GameCanvas.showConfirm with the reset label and
 * a new ResetStateAction for each execution.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class ConfirmResetStateAction implements Action {
    static {
        MultiME.classLoaded("ic");
    }

    public final void execute() {
        GameCanvas.showConfirm(Strings.resetLabel, new ResetStateAction());
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ic");
    }

    public static void staticSuperCleaningRoutine() {}
}
