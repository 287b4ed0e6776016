package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * The room requests to the game server. Frames (type: fields):
 * 30 refresh a room: byte room; 31 join a table: byte room, byte table, utf password;
 * 32 quick join: nothing; 33 leave the room: nothing; 34 top up: utf card code;
 * 35 transfer: int amount; 36 a board's move: int game, int cell.
 */
public final class RoomService {
    public static final byte REFRESH = 30;
    public static final byte JOIN = 31;
    public static final byte QUICK_JOIN = 32;
    public static final byte LEAVE = 33;
    public static final byte TOP_UP = 34;
    public static final byte TRANSFER = 35;
    public static final byte SUBMIT = 36;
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
        DataBuffer message = new DataBuffer(REFRESH);
        try {
            message.getOutputStream().writeByte(roomId);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void joinTable(byte roomId, byte table, String password) {
        DataBuffer message = new DataBuffer(JOIN);
        try {
            message.getOutputStream().writeByte(roomId);
            message.getOutputStream().writeByte(table);
            message.getOutputStream().writeUTF(password);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void quickJoin() {
        Session.getInstance().send(new DataBuffer(QUICK_JOIN));
    }

    public final void leaveRoom() {
        Session.getInstance().send(new DataBuffer(LEAVE));
    }

    public final void topUp(String code) {
        DataBuffer message = new DataBuffer(TOP_UP);
        try {
            message.getOutputStream().writeUTF(code);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void transfer(int amount) {
        DataBuffer message = new DataBuffer(TRANSFER);
        try {
            message.getOutputStream().writeInt(amount);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public final void submit(int game, int cell) {
        DataBuffer message = new DataBuffer(SUBMIT);
        try {
            message.getOutputStream().writeInt(game);
            message.getOutputStream().writeInt(cell);
        } catch (IOException e) {
        }
        Session.getInstance().send(message);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("RoomService");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
