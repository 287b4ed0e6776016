package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class RepeatTask implements Action, Runnable {
    private final ItemEntry target;
    private int count;

    static {
        MultiME.classLoaded("nv");
    }

    public RepeatTask(ItemEntry target) {
        this.target = target;
    }

    public final void execute() {
        try {
            InputBox session;
            count = Integer.parseInt((session = GameCanvas.inputBox).textField.getText());
        } catch (NumberFormatException e) {
            count = 0;
        }

        if (count <= 0)
            return;

        if (count > 20) {
            GameCanvas.showMessage(Assets.limitTexts[1]);
            return;
        }

        new Thread(this).start();
    }

    public final void run() {
        for (int i = 0; i < count; i++) {
            if (target.prices[0] > 0)
                Actions.getInstance().useEntry(target, 1);
            else
                Actions.getInstance().useEntry(target, 2);

            TextUtil.sleepMs(50);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
