package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The auto's entries: AutoSettingsScreen's options 0 (the loop on or off), 1-10 (the forms and
 * the chest); an option runs on the settings screen.
 */
final class StartAction implements Action {
    private final int option;

    static {
        MultiME.classLoaded("StartAction");
    }

    public StartAction() {
        this(-1);
    }

    public StartAction(int option) {
        this.option = option;
    }

    public final void execute() {
        if (this.option >= 0) {
            AutoManager.settings().showSettingsScreen(this.option);
            return;
        }
        Vector v = new Vector();
        for (int k = 0; k < Assets.autoLabels.length; k++) {
            v.addElement(new MenuItem(Assets.autoLabels[k], new StartAction(k)));
        }
        Dialog.getInstance().show(v, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("StartAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
