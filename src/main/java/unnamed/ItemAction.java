package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class ItemAction implements Action {
    private final Cell item;

    static {
        MultiME.classLoaded("nz");
    }

    public ItemAction(Cell item) {
        this.item = item;
    }

    public final void execute() {
        GameCanvas.inputBox.show(Strings.quantityPrompt,
                new QuantityAction(this.item), 1);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
