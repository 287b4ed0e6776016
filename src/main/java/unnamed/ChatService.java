package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * Chat with other players, and the player's own requests. open asks for a line to an account and
 * sends it; the accounts chatted with (the chats; currentIndex the last opened) are kept until
 * removed or reset. Frames (type: fields):
 * 1 ready for the match: nothing (GameController writes it); 40 chat: utf to, utf text;
 * 41 event: byte id; 42 a value: int; 43 a reply: int; 44 create profile: utf profile (the avatar
 * pack), utf name, utf password; 45 reset game: byte mode; 46 trigger: byte id;
 * 47 ask for an item: int item; 48 a request: int code, utf text;
 * 49 an action with a choice: int action, byte type, short choice;
 * 70 an action on an item: short item, byte mode; 71 transfer: byte direction, int amount,
 * short item; 72 cancel a slot: short slot, int extra; 73 remove a building: short building,
 * int extra; 74 remove an item: int item, int slot; 75 swap two slots: int first, int second.
 */
public final class ChatService extends MessageWriter implements Action {
    public static final byte CHAT = 40;
    public static final byte EVENT = 41;
    public static final byte CREATE_PROFILE = 44;
    public static final byte RESET_GAME = 45;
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
        this.currentIndex = this.accounts.indexOf(account);
        GameCanvas.inputBox.show(Strings.chat + " " + account.getName(), this, 0);
    }

    /** Sends the typed line to the account the chat was opened for. */
    public final void execute() {
        String text = GameCanvas.inputBox.textField.getText();
        if (text.length() == 0) {
            return;
        }
        begin(CHAT).writeUTF(this.target.getName()).writeUTF(text).send();
    }

    public final void sendEvent(byte id) {
        begin(EVENT).write(id).send();
    }

    public final void reset() {
        this.accounts.removeAllElements();
        this.target = null;
    }

    public final void createProfile(String profile, String name, String password) {
        begin(CREATE_PROFILE).writeUTF(profile).writeUTF(name).writeUTF(password).send();
    }

    public final void resetGame(int mode) {
        begin(RESET_GAME).write(mode).send();
    }

    public final void send(int value) {
        begin((byte) 42).writeInt(value).send();
    }

    public final void reply(int value) {
        begin((byte) 43).writeInt(value).send();
    }

    public final void trigger(int id) {
        begin((byte) 46).write(id).send();
    }

    public final void requestItem(int item) {
        begin((byte) 47).writeInt(item).send();
    }

    public final void sendRequest(int code, String text) {
        begin((byte) 48).writeInt(code).writeUTF(text).send();
    }

    public final void sendAction(int action, byte type, int choice) {
        begin((byte) 49).writeInt(action).write(type).writeShort(choice).send();
    }

    public final void sendAction(short item, byte mode) {
        begin((byte) 70).writeShort(item).write(mode).send();
    }

    public final void transfer(int direction, int amount, short item) {
        begin((byte) 71).write(direction).writeInt(amount).writeShort(item).send();
    }

    public final void cancel(short slot, int extra) {
        begin((byte) 72).writeShort(slot).writeInt(extra).send();
    }

    public final void remove(short building, int extra) {
        begin((byte) 73).writeShort(building).writeInt(extra).send();
    }

    public final void removeItem(int item, int slot) {
        begin((byte) 74).writeInt(item).writeInt(slot).send();
    }

    public final void swapSlots(int first, int second) {
        begin((byte) 75).writeInt(first).writeInt(second).send();
    }

    /** The chat last opened, an index into accounts. */
    public int currentIndex;

    /** The chat at the index, or null. */
    public final Account getChat(int index) {
        return index >= 0 && index < this.accounts.size() ? (Account) this.accounts.elementAt(index) : null;
    }

    /** Closes the chat: its account leaves the list. */
    public final void removeChat(Account chat) {
        this.accounts.removeElement(chat);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ChatService");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
