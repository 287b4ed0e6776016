/*
 * Action that stores a value, a type byte and a target entry at construction and, when executed,
 * sends them through the shared RoomService.
 */
package unnamed;

import multime.MultiME;

final class DelayedCommand implements Action {
    private final int value;
    private final byte type;
    private IdNameEntry target;

    static {
        MultiME.classLoaded("im");
    }

    DelayedCommand(IdNameEntry target, int value, byte type) {
        this.target = target;
        this.value = value;
        this.type = type;
    }

    public final void execute() {
        // The target's id is read when execute runs, and the last byte is always -1.
        RoomService.getInstance().send(this.value, this.type, this.target.id, (byte)-1);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("im");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
