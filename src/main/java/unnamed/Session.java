package unnamed;

import java.io.IOException;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The player's session with the game server: it opens the connection to the address in the
 * MIDlet's properties (Server-Host, Server-Port), sends messages, and hands those that arrive
 * to the installed message handler.
 */
public final class Session {
    private static Session instance;
    /** Whether the game is in a session with the server. */
    public static boolean active;
    public boolean connected;
    public MessageHandler messageHandler;

    static {
        MultiME.classLoaded("Session");
    }

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public final void connect() throws IOException {
        String host = GameMidlet.instance.getAppProperty("Server-Host");
        int port = Integer.parseInt(GameMidlet.instance.getAppProperty("Server-Port").trim());
        Connection.getInstance().open(host, port, this);
        this.connected = true;
        active = true;
    }

    /** Sends the message; a failed write counts as a lost connection. */
    public final void send(DataBuffer message) {
        if (!this.connected) {
            return;
        }
        try {
            Connection.getInstance().send(message);
        } catch (IOException e) {
            Connection.getInstance().close();
            onLost();
        }
    }

    public final void close() {
        this.connected = false;
        active = false;
        Connection.getInstance().close();
    }

    public final void onMessage(DataBuffer message) {
        if (this.messageHandler != null) {
            this.messageHandler.handleMessage(message);
        }
    }

    public final void onLost() {
        this.connected = false;
        active = false;
        GameCanvas.showNotice(Strings.connectionLost);
    }

    public final void onClosed() {
        this.connected = false;
        active = false;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Session");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        active = false;
    }
}
