package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class QuantityAction implements Action {
    private final Cell item;

    static {
        MultiME.classLoaded("nw");
    }

    public QuantityAction(Cell item) {
        this.item = item;
    }

    public final void execute() {
        try {
            InputBox session;
            int parseInt;

            if ((parseInt = Integer.parseInt((session = GameCanvas.inputBox).textField.getText())) <= 0)
                return;

            if (parseInt > 99) {
                GameCanvas.showMessage(Assets.limitTexts[0]);
                return;
            }

            if (item.gridX > 0) {
                Actions.getInstance().useQuantity(item.col, (byte) parseInt, 1);
                return;
            }

            Actions.getInstance().useQuantity(item.col, (byte) parseInt, 2);
            return;
        } catch (NumberFormatException e) {
            return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
