package unnamed;

import multime.MultiME;

/**
 * One of the choices the server offered: choosing it sends its index with the offer's action and
 * type.
 */
final class SelectionHandler implements Action {
    private final int index;
    private final int action;
    private final byte type;

    static {
        MultiME.classLoaded("SelectionHandler");
    }

    SelectionHandler(int index, int action, byte type) {
        this.index = index;
        this.action = action;
        this.type = type;
    }

    public final void execute() {
        ChatService.getInstance().sendAction(this.action, this.type, this.index);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SelectionHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
