/*
 * Forwards execute to the Action fixed at construction, so one Action can stand in for another
 * wherever an Action is expected.
 */
package unnamed;

import multime.MultiME;

final class DelegatingAction implements Action {
    private final Action delegate;

    static {
        MultiME.classLoaded("id");
    }

    DelegatingAction(Action delegate) {
        this.delegate = delegate;
    }

    public final void execute() {
        this.delegate.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("id");
    }

    public static void staticSuperCleaningRoutine() {}
}
