package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

final class MenuAction implements Action {
    private final int menuIndex;

    static {
        MultiME.classLoaded("nt");
    }

    public MenuAction(int menuIndex) {
        this.menuIndex = menuIndex;
    }

    public final void execute() {
        if (menuIndex != -1) {
            Stats.getInstance().select(menuIndex);
            GameCanvas.showMessage(Assets.optionTexts[5]);
            return;
        }

        Vector vector;
        (vector = new Vector()).addElement(new MenuItem(
                Assets.optionTexts[2], new MenuAction(1)));
        vector.addElement(new MenuItem(Assets.optionTexts[3],
                new MenuAction(2)));
        vector.addElement(new MenuItem(Assets.optionTexts[4],
                new MenuAction(0)));
        Dialog.getInstance().show(vector, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
