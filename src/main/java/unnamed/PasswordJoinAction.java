package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Joins the chosen table of a locked room with the password typed into the input box.
 */
final class PasswordJoinAction implements Action {
    private final RoomListScreen room;

    static {
        MultiME.classLoaded("PasswordJoinAction");
    }

    PasswordJoinAction(RoomListScreen room) {
        this.room = room;
    }

    public final void execute() {
        TableInfo data = (TableInfo) this.room.items.elementAt(this.room.state);
        RoomService.getInstance().joinTable(this.room.roomId, data.number, GameCanvas.inputBox.textField.getText());
        GameCanvas.hideMenus();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PasswordJoinAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
