package unnamed;

import multime.MultiME;

/**
 * A build request for the farm: its kind, where (x, y in pixels), how many, and the type built.
 * Actions.send writes it.
 */
public final class Message {
    public final int kind;
    public final int x;
    public final int y;
    public final int count;
    public final int type;

    static {
        MultiME.classLoaded("Message");
    }

    public Message(int kind, int x, int y, int count, int type) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.count = count;
        this.type = type;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Message");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
