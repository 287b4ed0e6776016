package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

import multime.MultiME;

/**
 * The base of the senders: begin starts a frame of a type, the write methods add its fields in
 * wire order (write is one byte, as DataOutputStream.write), send hands it to the session.
 * Each sender writes every frame through this one path.
 */
public abstract class MessageWriter {
    private DataBuffer message;

    static {
        MultiME.classLoaded("MessageWriter");
    }

    public final MessageWriter begin(byte type) {
        this.message = new DataBuffer(type);
        return this;
    }

    private DataOutputStream out() {
        return this.message.getOutputStream();
    }

    public final MessageWriter write(int value) {
        try {
            out().write(value);
        } catch (IOException e) {
        }
        return this;
    }

    public final MessageWriter writeShort(int value) {
        try {
            out().writeShort(value);
        } catch (IOException e) {
        }
        return this;
    }

    public final MessageWriter writeInt(int value) {
        try {
            out().writeInt(value);
        } catch (IOException e) {
        }
        return this;
    }

    public final MessageWriter writeUTF(String value) {
        try {
            out().writeUTF(value);
        } catch (IOException e) {
        }
        return this;
    }

    public final void send() {
        Session.getInstance().send(this.message);
        this.message = null;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MessageWriter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
