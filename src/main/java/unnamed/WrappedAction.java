/*
 * Action that calls the static ActionOwner.fire with the owner given at construction, so that
 * owner can be triggered wherever an Action is expected.
 */
package unnamed;

import multime.MultiME;

final class WrappedAction implements Action {
    private ActionOwner owner;

    static {
        MultiME.classLoaded("ie");
    }

    WrappedAction(ActionOwner owner) {
        this.owner = owner;
    }

    public final void execute() {
        ActionOwner.fire(this.owner);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ie");
    }

    public static void staticSuperCleaningRoutine() {}
}
