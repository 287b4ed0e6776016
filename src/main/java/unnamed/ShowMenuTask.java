package unnamed;

import java.util.Vector;

import multime.MultiME;

final class ShowMenuTask implements Action {
    static {
        MultiME.classLoaded("hu");
    }

    /**
     * Builds a fresh two-entry menu on every run: the name input form first, then the selection
     * menu created with argument 1.
     */
    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem(Assets.texts[0][10], new NameInputForm()));
        items.addElement(new MenuItem(Assets.texts[0][11], new SelectionMenu((byte) 1)));
        Dialog.getInstance().show(items, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hu");
    }

    public static void staticSuperCleaningRoutine() {}
}
