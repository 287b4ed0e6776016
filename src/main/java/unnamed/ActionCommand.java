/*
 * Action whose execute closes the shared Session instance; its static hooks only report class
 * loading to MultiME under the tag "il".
 */
package unnamed;

import multime.MultiME;

final class ActionCommand implements Action {
    static {
        MultiME.classLoaded("il");
    }

    public final void execute() {
        Session.getInstance().close();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("il");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
