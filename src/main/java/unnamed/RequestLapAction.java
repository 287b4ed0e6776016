/*
 * When run, requests the stored lap index from the race service for the session owner's id, with 1
 * as the last argument. It then dismisses the popup.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class RequestLapAction implements Action {
    private final int lapIndex;

    static {
        MultiME.classLoaded("fw");
    }

    RequestLapAction(final int lapIndex) {
        this.lapIndex = lapIndex;
    }

    @Override
    public final void execute() {
        RaceService.getInstance().requestLap(Session.getInstance().owner.getId(), this.lapIndex, 1);
        GameCanvas.dismissPopup();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fw");
    }

    public static void staticSuperCleaningRoutine() {}
}
