package unnamed;

import multime.MultiME;

/**
 * An option control of the option screens: an input box whose label the screen draws on its
 * left. Its menu item (the screen's right soft key while it is selected) edits it, checked by
 * canApply when it runs.
 */
public class OptionItem extends InputBox {
    /** The music option: whether music plays. */
    public static boolean musicEnabled = true;
    private MenuItem menuItem;

    static {
        MultiME.classLoaded("OptionItem");
    }

    public final MenuItem getMenuItem() {
        if (this.menuItem == null) {
            this.menuItem = new MenuItem(Strings.editLabel, new DeferredAction(this));
        }
        return this.menuItem;
    }

    /** Only the selected option that takes input is edited. */
    public static boolean canApply(OptionItem item) {
        return item.enabled && item.isFocused();
    }

    public final void apply() {
        edit();
    }

    /** The number typed in the box, or -1 when it is not a number. */
    public final int getId() {
        try {
            return Integer.parseInt(getText().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("OptionItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
