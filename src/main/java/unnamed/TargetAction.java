package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class TargetAction implements Action {
    private final ItemEntry target;

    static {
        MultiME.classLoaded("oa");
    }

    public TargetAction(ItemEntry target) {
        this.target = target;
    }

    public final void execute() {
        GameCanvas.inputBox.show(Strings.quantityPrompt,
                new RepeatTask(this.target), 1);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
