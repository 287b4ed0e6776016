package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * The farm's requests to the game server. Frames (type: fields):
 * 50 queue production: short item, byte count, byte kind (1 top up a batch, 2 the count asked).
 */
public final class Actions {
    public static final byte QUEUE = 50;
    private static Actions instance;

    static {
        MultiME.classLoaded("Actions");
    }

    public static Actions getInstance() {
        if (instance == null) {
            instance = new Actions();
        }
        return instance;
    }

    public final void queueAt(short itemId, byte count, int kind) {
        DataBuffer message = new DataBuffer(QUEUE);
        try {
            message.getOutputStream().writeShort(itemId);
            message.getOutputStream().writeByte(count);
            message.getOutputStream().writeByte(kind);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Actions");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
