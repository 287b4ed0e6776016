package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * Chat with other players. open asks for a line to an account and sends it (frame 40: utf to,
 * utf text); the accounts chatted with are kept until reset. sendEvent tells the others of an
 * event (frame 41: byte id).
 */
public final class ChatService implements Action {
    public static final byte CHAT = 40;
    public static final byte EVENT = 41;
    private static ChatService instance;
    public Vector accounts = new Vector();
    private Account target;

    static {
        MultiME.classLoaded("ChatService");
    }

    public static ChatService getInstance() {
        if (instance == null) {
            instance = new ChatService();
        }
        return instance;
    }

    public final void open(Account account) {
        this.target = account;
        if (!this.accounts.contains(account)) {
            this.accounts.addElement(account);
        }
        GameCanvas.inputBox.show(Strings.chat + " " + account.getName(), this, 0);
    }

    /** Sends the typed line to the account the chat was opened for. */
    public final void execute() {
        String text = GameCanvas.inputBox.textField.getText();
        if (text.length() == 0) {
            return;
        }
        DataBuffer message = new DataBuffer(CHAT);
        try {
            message.getOutputStream().writeUTF(this.target.getName());
            message.getOutputStream().writeUTF(text);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void sendEvent(byte id) {
        DataBuffer message = new DataBuffer(EVENT);
        try {
            message.getOutputStream().writeByte(id);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void reset() {
        this.accounts.removeAllElements();
        this.target = null;
    }

    /** Frame 44: utf profile (the avatar pack), utf name, utf password. */
    public static final byte CREATE_PROFILE = 44;
    /** Frame 45: byte mode; the server starts the player's game anew. */
    public static final byte RESET_GAME = 45;

    public final void createProfile(String profile, String name, String password) {
        DataBuffer message = new DataBuffer(CREATE_PROFILE);
        try {
            message.getOutputStream().writeUTF(profile);
            message.getOutputStream().writeUTF(name);
            message.getOutputStream().writeUTF(password);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void resetGame(int mode) {
        DataBuffer message = new DataBuffer(RESET_GAME);
        try {
            message.getOutputStream().writeByte(mode);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ChatService");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
