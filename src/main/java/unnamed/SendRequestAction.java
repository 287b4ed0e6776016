package unnamed;

import multime.MultiME;

/**
 * Chooses a fixed item: its id and its place in the list go to the server (frame 84).
 */
final class SendRequestAction implements Action {
    private final int id;
    private final int index;

    static {
        MultiME.classLoaded("SendRequestAction");
    }

    SendRequestAction(int id, int index) {
        this.id = id;
        this.index = index;
    }

    public final void execute() {
        Actions.getInstance().select(this.id, this.index);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SendRequestAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
