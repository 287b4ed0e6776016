/*
 * Runs when the picker's question is confirmed and sends the amount at the picker's selected index
 * to RoomService's transfer.
 */
package unnamed;

import multime.MultiME;

/**
 * The amount picker's answer to its question: sends the chosen amount.
 */
final class ConfirmCallback implements Action {
    private final AmountPickerScreen picker;

    static {
        MultiME.classLoaded("ConfirmCallback");
    }

    ConfirmCallback(AmountPickerScreen picker) {
        this.picker = picker;
    }

    public final void execute() {
        // The index is read when the callback runs, so the amount follows the picker's state at
        // confirmation, not at construction.
        RoomService.getInstance().transfer(AmountPickerScreen.getAmounts(this.picker)[AmountPickerScreen.getSelectedIndex(this.picker)]);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ConfirmCallback");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
