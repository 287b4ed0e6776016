/*
 * Wraps an OptionItem as an Action that applies it when executed, but only if OptionItem.canApply
 * accepts it at that moment.
 */
package unnamed;

import multime.MultiME;

final class DeferredAction implements Action {
    static {
        MultiME.classLoaded("eo");
    }

    DeferredAction(final OptionItem item) {
        this.target = item;
    }

    public final void execute() {
        if (OptionItem.canApply(this.target)) {
            this.target.apply();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("eo");
    }

    public static void staticSuperCleaningRoutine() {}

    private OptionItem target;
}
