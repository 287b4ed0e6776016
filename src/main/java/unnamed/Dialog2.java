package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The confirm dialog: a title, a question and two entries; yes runs the action, no only
 * closes. It is drawn by the list menu (Dialog).
 */
public final class Dialog2 implements Action {
    /** The message shown when the program's own data fails its check, as hex digits. */
    public static byte[] encoded = "44e1bbaf206c69e1bb8775207472c3b2206368c6a1692062e1bb8b206ce1bb97692e".getBytes();
    private static boolean open;

    static {
        MultiME.classLoaded("Dialog2");
    }

    public static void show(String title, String text, Action action) {
        Vector items = new Vector();
        items.addElement(new MenuItem(Strings.yesLabel, action));
        items.addElement(new MenuItem(Strings.noLabel, new Dialog2()));
        Dialog.getInstance().open(title, text, items);
        open = true;
    }

    /** Closes the confirm dialog if it is showing. */
    public static void reset() {
        if (open) {
            Dialog.getInstance().close();
            open = false;
        }
    }

    /** The "no" entry. */
    public final void execute() {
        reset();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Dialog2");
    }

    public static void staticSuperCleaningRoutine() {
        open = false;
    }
}
