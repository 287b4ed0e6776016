package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * The Auto Jewel switch (AutoJewelMenu's "Lựa Chọn"). Choice -1 offers the five sell/merge choices of the
 * settings form and an off entry; a choice becomes AutoSettingsScreen.tudong and switches the
 * jewels on: while running, the auto loop sells or merges them every AutoJewelMenu.td ms (AutoWorker).
 * progress is a value the server's records set (SettingsSync.applyRecords).
 */
public final class LoopTask implements Action {
    public static int progress;
    public static boolean running;
    private final boolean on;
    private final int choice;

    static {
        MultiME.classLoaded("LoopTask");
    }

    public LoopTask(boolean on, int choice) {
        this.on = on;
        this.choice = choice;
    }

    public final void execute() {
        if (this.choice == -1) {
            Vector v = new Vector();
            for (int k = 1; k <= Assets.jewelChoices.length; k++) {
                v.addElement(new MenuItem(Assets.jewelChoices[k - 1], new LoopTask(true, k)));
            }
            v.addElement(new MenuItem(Assets.onOff[0], new LoopTask(false, 0)));
            Dialog.getInstance().show(v, 2);
            return;
        }
        running = this.on;
        if (this.on) {
            AutoSettingsScreen.tudong = this.choice;
        }
        GameCanvas.showNotice(Assets.toggleTexts[0][this.on ? 1 : 2]);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LoopTask");
    }

    public static void staticSuperCleaningRoutine() {
        progress = 0;
        running = false;
    }
}
