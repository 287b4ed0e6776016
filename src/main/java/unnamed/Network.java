package unnamed;

import multime.MultiME;

/**
 * The game's general requests to the server (the names GameRequests, GameService, Controller
 * and PacketSender in some files are this class). Frames (type: fields):
 * 60 a place or level: int id, int arg; 61 a three-part request: int a, int b, int c (the auto's:
 * AutoWorker);
 * 62 a value: int; 63 a text line (answers, passwords): utf text;
 * 64 the pending save: int item, int count (then nothing is pending); 65 keep-alive: nothing;
 * 66 login: utf user, utf password, int saved record picked (LoginData, 0 none).
 */
public final class Network extends MessageWriter {
    private static Network instance;

    static {
        MultiME.classLoaded("Network");
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public final void request(int id, int arg) {
        begin((byte) 60).writeInt(id).writeInt(arg).send();
    }

    public final void request(int a, int b, int c) {
        begin((byte) 61).writeInt(a).writeInt(b).writeInt(c).send();
    }

    public final void send(int value) {
        begin((byte) 62).writeInt(value).send();
    }

    public final void send(String text) {
        begin((byte) 63).writeUTF(text).send();
    }

    public final void sendPending() {
        begin((byte) 64).writeInt(Game.pendingSave.id).writeInt(Game.pendingSave.count).send();
        Game.pendingSave.count = 0;
    }

    public final void ping() {
        begin((byte) 65).send();
    }

    public final void login(String user, String password, int record) {
        begin((byte) 66).writeUTF(user).writeUTF(password).writeInt(record).send();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Network");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
