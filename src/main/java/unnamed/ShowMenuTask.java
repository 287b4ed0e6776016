package unnamed;

import java.util.Vector;

import multime.MultiME;

final class ShowMenuTask implements Action {
    static {
        MultiME.classLoaded("hu");
    }

    /**
     * Builds a fresh two-entry menu on every run: the name input form first, then the choice of
     * option 1.
     */
    public final void execute() {
        Vector items = new Vector();
        items.addElement(new MenuItem(Assets.texts[0][10], new NameInputForm()));
        items.addElement(new MenuItem(Assets.texts[0][11], new MenuAction(1)));
        Dialog.getInstance().show(items, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hu");
    }

    public static void staticSuperCleaningRoutine() {}
}
