package unnamed;

import multime.MultiME;

/**
 * The room requests to the game server. Frames (type: fields):
 * 30 refresh a room: byte room; 31 join a table: byte room, byte table, utf password;
 * 32 quick join: nothing; 33 leave the room: nothing; 34 top up: utf card code;
 * 35 transfer: int amount; 36 a board's move: int game, int cell;
 * 37 a room command: int value, byte type, int room, byte extra.
 */
public final class RoomService extends MessageWriter {
    public static final byte REFRESH = 30;
    public static final byte JOIN = 31;
    public static final byte QUICK_JOIN = 32;
    public static final byte LEAVE = 33;
    public static final byte TOP_UP = 34;
    public static final byte TRANSFER = 35;
    public static final byte SUBMIT = 36;
    public static final byte COMMAND = 37;
    private static RoomService instance;

    static {
        MultiME.classLoaded("RoomService");
    }

    public static RoomService getInstance() {
        if (instance == null) {
            instance = new RoomService();
        }
        return instance;
    }

    public final void refreshRoom(byte roomId) {
        begin(REFRESH).write(roomId).send();
    }

    public final void joinTable(byte roomId, byte table, String password) {
        begin(JOIN).write(roomId).write(table).writeUTF(password).send();
    }

    public final void quickJoin() {
        begin(QUICK_JOIN).send();
    }

    public final void leaveRoom() {
        begin(LEAVE).send();
    }

    public final void topUp(String code) {
        begin(TOP_UP).writeUTF(code).send();
    }

    public final void transfer(int amount) {
        begin(TRANSFER).writeInt(amount).send();
    }

    public final void submit(int game, int cell) {
        begin(SUBMIT).writeInt(game).writeInt(cell).send();
    }

    public final void send(int value, byte type, int roomId, byte extra) {
        begin(COMMAND).writeInt(value).write(type).writeInt(roomId).write(extra).send();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("RoomService");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
