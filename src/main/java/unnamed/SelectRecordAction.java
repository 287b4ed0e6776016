package unnamed;

import multime.MultiME;

/**
 * Picks a saved record (RecordMenu's list): its id goes with the next login.
 */
final class SelectRecordAction implements Action {
    private final int id;

    static {
        MultiME.classLoaded("SelectRecordAction");
    }

    SelectRecordAction(int id) {
        this.id = id;
    }

    public final void execute() {
        LoginData.selectedId = this.id;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SelectRecordAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
