package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The player's session with the game server: it opens the connection to the address in the
 * MIDlet's properties (Server-Host, Server-Port), sends messages, and queues those that arrive
 * for the game loop (GameCanvas.messageQueue), which hands each to dispatch: the session's own
 * frames are read here, the rest go to the installed message handler (ServerMessageHandler,
 * from game state 9; PacketRouter, from state 12) and to the current screen's handler
 * (ScreenManager.current).
 * Server frames read here (type: fields): -71 game state: byte state, int argument;
 * -72 password menu: utf title, utf text; -73 choices: int action, byte type, byte count, utf
 * each; 54 (from ServerMessageHandler) trade offer: utf from, utf offer; 55 chat: utf from, utf text.
 * Each frame's type first goes to TextUtil.handleEvent (the answers the farm helpers wait for);
 * the farm's frames, 121-127, go to Game.handleMessage.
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
        GameCanvas.messageQueue.addElement(message);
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

    /** One frame, on the game loop. A frame too short for its fields is dropped and printed. */
    public final void dispatch(DataBuffer message) {
        try {
            DataInputStream in = message.getInputStream();
            // each frame's type is also an event the farm helpers wait for; one may take the frame
            if (TextUtil.handleEvent(message.type)) {
                return;
            }
            if (message.type >= 121 && message.type <= 127) {
                Game.getInstance().handleMessage(message);
                return;
            }
            switch (message.type) {
                case -71: {
                    byte state = in.readByte();
                    GameFlow.gameStateArg = in.readInt();
                    GameController.handleGameState(state);
                    return;
                }
                case -72:
                    new GameController().showMenu(in.readUTF(), in.readUTF());
                    return;
                case -73: {
                    int action = in.readInt();
                    byte type = in.readByte();
                    String[] choices = new String[in.readByte()];
                    for (int i = 0; i < choices.length; i++) {
                        choices[i] = in.readUTF();
                    }
                    new GameController().showSelection(action, type, choices);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (this.messageHandler != null) {
            this.messageHandler.handleMessage(message);
        }
        Object screen = ScreenManager.getInstance().current;
        if (screen instanceof MessageHandler && screen != this.messageHandler) {
            ((MessageHandler) screen).handleMessage(message);
        }
    }

    /** A trade offer from another player: the player is told who offers what. */
    public static void handleTrade(DataBuffer message) throws IOException {
        String from = message.getInputStream().readUTF();
        GameCanvas.showMessage(from + " " + Strings.tradeOffer + " " + message.getInputStream().readUTF());
    }

    /** A chat line from another player, shown with the sender's name; a teacher's goes to the quiz answerer. */
    public static void handleChat(DataBuffer message) throws IOException {
        String from = message.getInputStream().readUTF();
        String text = message.getInputStream().readUTF();
        GameCanvas.showMessage(from + ": " + text);
        autoav.handleChatMessage(from, text);
    }

    /** Closes the connection and opens it again; a failure counts as a lost connection. */
    public static void reconnect() {
        getInstance().close();
        try {
            getInstance().connect();
        } catch (IOException e) {
            getInstance().onLost();
        }
    }

    /** The player whose session this is; the race's lap request names its id. */
    public Hero owner = GameMidlet.game;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Session");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        active = false;
    }
}
