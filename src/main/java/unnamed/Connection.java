package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import multime.MultiME;

/**
 * The socket to the game server. Frames: one type byte, a two-byte big-endian length, the
 * payload. After the key frame (-27) every byte each way is XORed with the key, one rolling
 * index for reading (decrypt) and one for writing (encrypt). MessageReader reads on its own
 * thread and hands each frame to the listener.
 */
public final class Connection {
    private static Connection instance;
    public DataInputStream input;
    private DataOutputStream output;
    private SocketConnection socket;
    public byte[] key;
    public boolean encrypted;
    private int readIndex;
    private int writeIndex;
    public int bytesRead;
    public int bytesWritten;
    public String progressText = "0.0Kb";
    /** When this side last closed the socket: a loss soon after is a close, not a drop. */
    public long lastActivity;
    /** Set while open: the listener is told when the socket ends. */
    public boolean closing;
    public Session listener;
    private Thread reader;

    static {
        MultiME.classLoaded("Connection");
    }

    public static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    public final boolean isOpen() {
        return this.socket != null;
    }

    /** Opens the socket; a reader still running on an earlier one is closed and waited for first. */
    public final void open(String host, int port, Session listener) throws IOException {
        if (this.reader != null && this.reader.isAlive()) {
            close();
            try {
                this.reader.join();
            } catch (InterruptedException e) {
            }
        }
        this.lastActivity = 0;
        this.socket = (SocketConnection) Connector.open("socket://" + host + ":" + port);
        this.input = this.socket.openDataInputStream();
        this.output = this.socket.openDataOutputStream();
        this.key = null;
        this.encrypted = false;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.listener = listener;
        this.closing = true;
        this.reader = new Thread(new MessageReader(this));
        this.reader.start();
    }

    public final synchronized void send(DataBuffer message) throws IOException {
        byte[] payload = message.toBytes();
        byte[] frame = new byte[payload.length + 3];
        frame[0] = message.type;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        if (this.encrypted) {
            for (int i = 0; i < frame.length; i++) {
                frame[i] = encrypt(this, frame[i]);
            }
        }
        this.output.write(frame);
        this.output.flush();
        this.bytesWritten += frame.length;
    }

    public final void close() {
        this.lastActivity = System.currentTimeMillis();
        closeSocket(this);
    }

    static byte decrypt(Connection c, byte b) {
        byte result = (byte) (b ^ c.key[c.readIndex]);
        c.readIndex = (c.readIndex + 1) % c.key.length;
        return result;
    }

    static byte encrypt(Connection c, byte b) {
        byte result = (byte) (b ^ c.key[c.writeIndex]);
        c.writeIndex = (c.writeIndex + 1) % c.key.length;
        return result;
    }

    static SocketConnection getSocket(Connection c) {
        return c.socket;
    }

    static void closeSocket(Connection c) {
        SocketConnection socket = c.socket;
        c.socket = null;
        try {
            if (socket != null) {
                c.input.close();
                c.output.close();
                socket.close();
            }
        } catch (IOException e) {
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Connection");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
