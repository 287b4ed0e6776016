/*
 * Holds no state. When run, it resumes the game flow through its static resume call.
 */
package unnamed;

import multime.MultiME;

final class ResumeAction implements Action {
    static {
        MultiME.classLoaded("fr");
    }

    @Override
    public final void execute() {
        GameFlow.resume();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fr");
    }

    public static void staticSuperCleaningRoutine() {}
}
