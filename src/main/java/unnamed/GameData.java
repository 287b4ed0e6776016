package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The game's data under its other name: the same frames, sheets and definitions as ImageDrawer,
 * and the item data the server sends on the map (ServerMessageHandler hands these frames here).
 * Frames (type: fields):
 * 110 an item definition: short id, byte category, byte type, short icon, utf name, byte level,
 * short amount, int price, int second price, utf description, int code, short parent, short x,
 * short y, int stat;
 * 111 a list of definitions: byte list (0 the map's targets, 1 the shop's items, 2 the icons),
 * byte count, short id each;
 * 112 the bag: byte count, then short item, byte wear, utf note each;
 * 113 counts: byte list (0 the slots' items, 1 the store's items, 2 and 3 the items in use),
 * byte count, then int id, int count, byte icon, utf text, utf label each;
 * 114 a farm cell: short item, short sprite, bool enabled, byte state, byte level, utf label,
 * short price, short second price;
 * 115 the character: utf name, byte level, byte percent, int value, int bonus, byte bonus
 * percent, int extra, byte extra percent, bool facing, short badge item, short picture, short
 * attack, short defense, short speed, short range, utf news, int coins, int second coins;
 * 116 the next upgrade: short item, byte level, byte bonus percent, utf title, utf footer;
 * 117 the map's name: utf.
 */
public final class GameData extends ImageDrawer {
    static {
        MultiME.classLoaded("GameData");
    }

    /** The data entry chosen, or -1 while none is. */
    public static int selectedIndex = -1;

    /** The map's targets, the shop's items (ItemEntry), the bag (Slot) and the character's pages. */
    public static ItemEntry[] itemDefs = new ItemEntry[0];
    public static Vector targets = new Vector();
    public static Vector bag = new Vector();
    public static Vector pages = new Vector();

    private static ItemEntry[] readEntries(DataInputStream in) throws IOException {
        ItemEntry[] list = new ItemEntry[in.readByte()];
        for (int i = 0; i < list.length; i++) {
            list[i] = (ItemEntry) getEntry(in.readShort());
        }
        return list;
    }

    /** Takes one item frame, then builds the open item screen again from what changed. */
    public static void receive(DataBuffer buf) throws IOException {
        DataInputStream in = buf.getInputStream();
        switch (buf.type) {
            case 110: {
                ItemEntry e = new ItemEntry();
                e.id = in.readShort();
                e.category = in.readByte();
                e.type = in.readByte();
                e.iconId = in.readShort();
                e.name = in.readUTF();
                e.level = in.readByte();
                e.amount = in.readShort();
                e.prices[0] = in.readInt();
                e.prices[1] = in.readInt();
                e.description = in.readUTF();
                e.code = in.readInt();
                e.parentId = in.readShort();
                e.coords[0] = in.readShort();
                e.coords[1] = in.readShort();
                e.stat = in.readInt();
                entries.removeElement(getEntry(e.id));
                entries.addElement(e);
                break;
            }
            case 111: {
                byte list = in.readByte();
                ItemEntry[] read = readEntries(in);
                if (list == 0) {
                    itemDefs = read;
                } else if (list == 1) {
                    targets.removeAllElements();
                    for (int i = 0; i < read.length; i++) {
                        targets.addElement(read[i]);
                    }
                } else {
                    icons = read;
                }
                break;
            }
            case 112: {
                bag.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    Slot slot = new Slot(in.readShort());
                    slot.wear = in.readByte();
                    slot.note = in.readUTF();
                    bag.addElement(slot);
                }
                break;
            }
            case 113: {
                byte list = in.readByte();
                Vector counts = list == 0 ? Game.slotItems : list == 1 ? Game.gridItems : Game.itemLists[list - 2];
                counts.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    ItemCount count = new ItemCount(in.readInt(), in.readInt());
                    count.iconIndex = in.readByte();
                    count.text = in.readUTF();
                    count.labels[0] = in.readUTF();
                    counts.addElement(count);
                }
                break;
            }
            case 114: {
                Cell cell = new Cell();
                cell.col = in.readShort();
                cell.spriteId = in.readShort();
                cell.enabled = in.readBoolean();
                cell.state = in.readByte();
                cell.level = in.readByte();
                cell.label = in.readUTF();
                cell.gridX = in.readShort();
                cell.gridY = in.readShort();
                Game.cells.removeElement(Game.findCell(cell.col));
                Game.cells.addElement(cell);
                break;
            }
            case 115: {
                Hero hero = GameMidlet.game;
                StatsData stats = new StatsData();
                hero.name = stats.name = in.readUTF();
                GameMidlet.instance.setPlayerName(hero.name);
                byte level = in.readByte();
                byte percent = in.readByte();
                stats.level = level;
                stats.cost = hero.stats[3] = in.readInt();
                hero.bonusFlat = in.readInt();
                hero.bonusPercent = in.readByte();
                hero.extraFlat = in.readInt();
                hero.extraPercent = in.readByte();
                hero.alignment = in.readBoolean();
                short badge = in.readShort();
                Frame picture = getFrame(in.readShort());
                stats.attack = in.readShort();
                stats.defense = in.readShort();
                stats.speed = in.readShort();
                stats.range = in.readShort();
                String news = in.readUTF();
                GameMidlet.instance.balances[0] = in.readInt();
                GameMidlet.instance.balances[1] = in.readInt();
                hero.refresh();
                pages.removeAllElements();
                pages.addElement(new BonusPanel(hero, null, new ProgressBar(news)));
                pages.addElement(new StatsPanel(stats));
                pages.addElement(new ItemInfoDrawable(hero, level, percent, stats.cost, badge));
                pages.addElement(new InfoItem(hero.name, null, picture, hero.name, news));
                break;
            }
            case 116: {
                short item = in.readShort();
                byte level = in.readByte();
                byte bonus = in.readByte();
                Hero next = new Hero();
                next.slots = GameMidlet.game.slots;
                pages.setSize(Math.min(pages.size(), 4));
                pages.addElement(new UpgradeRowView(null, in.readUTF(), GameMidlet.game, next, item, level, bonus, in.readUTF()));
                break;
            }
            case 117:
                GameFlow.getInstance().title = in.readUTF();
                break;
        }
        Hud hud = Hud.getInstance();
        if (GameCanvas.currentScreen == hud && hud.settingsItem != null) {
            hud.settingsItem.execute();
        }
    }

    /** The items of the server's catalogue (ItemEntry), and those fixed at the head of the first tab. */
    public static ItemEntry[] fixedItems = new ItemEntry[0];

    /** The catalogue's item with this id, or null. */
    public static ItemEntry getItem(int id) {
        for (int i = 0; i < targets.size(); i++) {
            ItemEntry entry = (ItemEntry) targets.elementAt(i);
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameData");
    }

    public static void staticSuperCleaningRoutine() {
        itemDefs = new ItemEntry[0];
        targets = new Vector();
        bag = new Vector();
        pages = new Vector();
    }
}
