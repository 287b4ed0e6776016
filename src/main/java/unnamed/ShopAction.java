package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Sends the card code typed into the input box to top up the player's coins.
 */
final class ShopAction implements Action {
    private final RoomListScreen room;

    static {
        MultiME.classLoaded("ShopAction");
    }

    ShopAction(RoomListScreen room) {
        this.room = room;
    }

    public final void execute() {
        String code = GameCanvas.inputBox.textField.getText().trim();
        if (code.length() > 0) {
            RoomService.getInstance().topUp(code);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ShopAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
