/*
 * When run, acts on one slot's item by mode and then resets the canvas state. Modes 2 and 3
 * transfer the amount with direction 1 and 0. Any other mode sends an action for the item id.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class UseOrStoreItemAction implements Action {
    private final int mode;
    private final int amount;
    private final Slot item;

    static {
        MultiME.classLoaded("fs");
    }

    UseOrStoreItemAction(final int mode, final int amount, final Slot slot) {
        this.mode = mode;
        this.amount = amount;
        this.item = slot;
    }

    @Override
    public final void execute() {
        if (mode == 2) {
            ChatService.getInstance().transfer(1, amount, this.item.itemId);
        }
        else if (mode == 3) {
            ChatService.getInstance().transfer(0, amount, this.item.itemId);
        }
        else {
            // The mode is cast to a byte for the action.
            ChatService.getInstance().sendAction(this.item.itemId, (byte)mode);
        }
        GameCanvas.resetState();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fs");
    }

    public static void staticSuperCleaningRoutine() {}
}
