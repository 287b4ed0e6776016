/*
 * When run, checks with the game flow whether the option items may be swapped. If so it sends a
 * swap of their ids to the chat service, resets and refreshes the canvas, and clears its swap
 * selection.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class SwapSlotsAction implements Action {
    private final OptionItem[] slots;

    static {
        MultiME.classLoaded("fq");
    }

    SwapSlotsAction(final GameFlow flow, final OptionItem[] slots) {
        this.slots = slots;
    }

    @Override
    public final void execute() {
        if (GameFlow.canSwap(slots)) {
            // Needs at least two slots, and only the first two are swapped.
            ChatService.getInstance().swapSlots(this.slots[0].getId(), this.slots[1].getId());
            GameCanvas.resetState();
            GameCanvas.refresh();
            GameCanvas.swapSelection = null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fq");
    }

    public static void staticSuperCleaningRoutine() {}
}
