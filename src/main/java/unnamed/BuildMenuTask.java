package unnamed;

import multime.MultiME;

/**
 * Opens the store at its first entry, with every page.
 */
final class BuildMenuTask implements Action {
    static {
        MultiME.classLoaded("BuildMenuTask");
    }

    public final void execute() {
        Store.getInstance().show(-1, 0);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("BuildMenuTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
