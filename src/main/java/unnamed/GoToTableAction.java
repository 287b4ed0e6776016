package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Joins the table whose number was typed into the input box; a text that is no number is ignored.
 */
final class GoToTableAction implements Action {
    private final RoomListScreen room;

    static {
        MultiME.classLoaded("GoToTableAction");
    }

    GoToTableAction(RoomListScreen room) {
        this.room = room;
    }

    public final void execute() {
        try {
            byte table = Byte.parseByte(GameCanvas.inputBox.textField.getText().trim());
            RoomService.getInstance().joinTable(this.room.roomId, table, "");
            GameCanvas.hideMenus();
        } catch (NumberFormatException e) {
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GoToTableAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
