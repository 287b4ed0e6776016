package unnamed;

import multime.MultiME;

/**
 * The farm's and the items' requests to the game server. Frames (type: fields):
 * 50 queue production: short item, byte count, byte kind (1 top up a batch, 2 the count asked);
 * 51 the levels held: byte count (GameController writes it); 52 a ready unit: int player,
 * byte unit; 53 an item on a unit or building: int player, int index, int item; 54 a unit's turn:
 * int player, int unit; 55 an item on a plot: int owner, int plot, int item; 56 a plot's task:
 * int player, int plot, int task; 57 a unit's sync: int player, int unit, int item;
 * 58 ask for the farm's data: nothing; 59 send an item: short entry, byte kind;
 * 80 use an item: short entry, byte kind; 81 use a quantity: short item, byte count, byte kind;
 * 82 an action: int action; 83 a build: byte kind, short x, short y, byte count, short type;
 * 84 select an entry: int code, byte kind; 85 wear an item: short item, byte count, byte kind.
 */
public final class Actions extends MessageWriter {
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
        begin(QUEUE).writeShort(itemId).write(count).write(kind).send();
    }

    public final void queue(int player, byte unit) {
        begin((byte) 52).writeInt(player).write(unit).send();
    }

    private void three(int type, int a, int b, int c) {
        begin((byte) type).writeInt(a).writeInt(b).writeInt(c).send();
    }

    public final void queue(int player, int index, int item) {
        three(53, player, index, item);
    }

    public final void queueTurn(int player, int unit) {
        begin((byte) 54).writeInt(player).writeInt(unit).send();
    }

    public final void plotAction(int owner, int plot, int item) {
        three(55, owner, plot, item);
    }

    public final void requestPlot(int player, int plot, int task) {
        three(56, player, plot, task);
    }

    public final void requestUnit(int player, int unit, int item) {
        three(57, player, unit, item);
    }

    public final void requestData() {
        begin((byte) 58).send();
    }

    public final void sendItem(ItemEntry entry, int kind) {
        begin((byte) 59).writeShort(entry.id).write(kind).send();
    }

    public final void useEntry(ItemEntry entry, int kind) {
        begin((byte) 80).writeShort(entry.id).write(kind).send();
    }

    public final void useQuantity(short item, byte count, int kind) {
        begin((byte) 81).writeShort(item).write(count).write(kind).send();
    }

    public final void sendAction(int action) {
        begin((byte) 82).writeInt(action).send();
    }

    public final void send(Message m) {
        begin((byte) 83).write(m.kind).writeShort(m.x).writeShort(m.y).write(m.count).writeShort(m.type).send();
    }

    public final void select(int code, int kind) {
        begin((byte) 84).writeInt(code).write(kind).send();
    }

    public final void equip(short item, byte count, int kind) {
        begin((byte) 85).writeShort(item).write(count).write(kind).send();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Actions");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
