/*
 * An Action holding a Store; execute passes it to the static Store.saveSession, so saving happens
 * only when the action runs, not when it is built.
 */
package unnamed;

import multime.MultiME;

final class SessionSaveTask implements Action {
    private Store session;

    static {
        MultiME.classLoaded("ld");
    }

    SessionSaveTask(final Store session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        Store.saveSession(this.session);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ld");
    }

    public static void staticSuperCleaningRoutine() {}
}
