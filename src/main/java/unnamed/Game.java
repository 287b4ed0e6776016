package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The farm's game model: its cells (the items of the farm's shop, by the item's id in col, with
 * their prices in coins (gridX) and gems (gridY)), its plots, units (Troop) and buildings, the map's
 * things and markers, the counts of items held, and the entries of its command menu.
 *
 * The farm's frames from the server (Session hands types 100-106 to handleMessage):
 * 121 the farm, which starts it afresh: int player (the avatar's id too), int owner (the turns
 * and saving are the owner's), byte data index, byte turns left,
 * byte changes to save, byte board type, byte stage, byte columns, byte rows, a byte per tile
 * (columns x rows), byte camp offset, byte camp margin, int tower owner, int base owner,
 * int flag holder, byte flag frame;
 * 122 the catalogue: byte n, n x (short id below 256, short duration, short cost, utf name)
 * definitions;
 * byte n, n x (short id, byte category, byte type, utf name, short icon, short active icon,
 * short amount, short price in coins, short price in gems, utf description) items;
 * byte n, n x (short item, short sprite, utf label, short coins, short gems, bool enabled,
 * byte pending) cells; byte n, n x short item: the fixed items; byte n, n x (utf label,
 * int action, byte k, k x (short item, short count)) actions that need items; byte n,
 * n x (int code, utf text) purchases;
 * 123 plots: byte n, n x (byte index, byte row, byte column, byte tile, byte state, short task,
 * byte stage, short crop, int minutes, int seconds, byte need);
 * 124 units: byte n, n x (int id, short type, short x, short y, int timer, byte health,
 * byte progress, short count, short item, byte row, byte column, byte tile, byte team,
 * byte phase, short target, bool guard, bool repeat);
 * 125 buildings: byte n, n x (int id, short type, short x, short y, int timer, byte progress,
 * bool alerted, bool alert 0, bool alert 1);
 * 126 held: int coins, int gems, byte n, n x (short item, short count);
 * 127 the map: byte n, n x (short frame, short x, short y) sprite definitions; byte n,
 * n x (bool own, byte x, byte y, short item) markers; byte n things, each byte class then
 * 0: byte kind, byte x, byte y, short size; 1 (a sprite): byte kind, short x, short y,
 * short sprite, short definition, bool special, byte transform; 2 (a roaming one, RoamingAnimal): byte kind,
 * byte start phase.
 * Plots and units come by index and id: a known one changes, a new one is added. Plots and units
 * are the answers the helpers wait for (Flags.waiting).
 */
public final class Game {
    private static Game instance;
    public static Vector cells = new Vector();
    public static Vector units = new Vector();
    public static Vector resourceCounts = new Vector();
    public Vector menuItems = new Vector();

    static {
        MultiME.classLoaded("Game");
    }

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** Forgets the farm: its cells, units, resources and menu. */
    public final void reset() {
        cells.removeAllElements();
        units.removeAllElements();
        resourceCounts.removeAllElements();
        this.menuItems.removeAllElements();
    }

    /** The cell of the item with this id, or null. */
    public static Cell findCell(int id) {
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = (Cell) cells.elementAt(i);
            if (cell.col == id) {
                return cell;
            }
        }
        return null;
    }

    /** How many units of each type there are. */
    public static Vector populationCounts() {
        Vector counts = new Vector();
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            ItemCount count = ItemCount.find(counts, unit.type);
            if (count == null) {
                counts.addElement(new ItemCount(unit.type, 1));
            } else {
                count.count++;
            }
        }
        return counts;
    }

    /** The farm's cells as the server sent them this session, null until they came. */
    public static Vector session;
    /** An item waiting to be saved on the server, and how many (0: nothing waits). */
    public static ItemCount pendingSave = new ItemCount(0, 0);

    /** The farm's cells again as the session holds them. */
    public static void reload() {
        cells = new Vector();
        for (int i = 0; i < session.size(); i++) {
            cells.addElement(session.elementAt(i));
        }
    }

    /** The farm on the display; fresh forgets it first. */
    public final void start(Display display, boolean fresh) {
        if (fresh) {
            reset();
        }
        display.setCurrent(GameCanvas.canvas);
        farmMenu();
        MapScreen.getInstance().enterFullScreen();
    }

    /** Asks the server for the farm again. */
    public final void refresh() {
        Actions.getInstance().requestData();
    }

    /** The farm's command menu. */
    public final void showList() {
        GameCanvas.showMenu(Strings.farmTitle, this.menuItems);
    }

    /** The items of the slots, the store's items, and the items in use (0 by state-1 cells, 1 by
     * state-4 cells), as counts (ItemCount) the server sent; the icon of the close entry. */
    public static Vector slotItems = new Vector();
    public static Vector gridItems = new Vector();
    public static Vector[] itemLists = {new Vector(), new Vector()};
    public static Image itemIcon;

    /** The cells listed before the store's items: those enabled and with a price. */
    public static Vector getExtraItems() {
        Vector extra = new Vector();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = (Cell) cells.elementAt(i);
            if (cell.enabled && (cell.gridY > 0 || cell.gridX > 0)) {
                extra.addElement(cell);
            }
        }
        return extra;
    }

    /** Uses count of the item with this id. */
    public final void useItem(int id, int count) {
        Actions.getInstance().useQuantity((short) id, (byte) count, 2);
    }

    public static int playerId;
    public static int ownerId;
    public static int turnsLeft;
    /** Changes made since the session was saved. */
    public static int pendingCount;
    public static Vector plots = new Vector();
    public static Vector buildings = new Vector();
    /** The map's things (MapObject), the markers (Marker), the actions that need items. */
    public static Vector objects = new Vector();
    public static Vector ownMarkers = new Vector();
    public static Vector otherMarkers = new Vector();
    public static Vector requirements = new Vector();
    /** The chosen place on the board (its row and column). */
    public static Plot selectedCell = new Plot();
    /** What a tap picked, and what the view follows. */
    public static MapEntity currentTarget;
    public static MapEntity followed;
    public static int flagHolder = -1;
    public static int flagFrame;
    public static TileSheet iconSheet;
    public static TileSheet towerSprite;
    public static TileSheet baseSprite;
    public static TileSheet flagSprite;
    public static Image pointImage;

    /** The farm's command menu: the two command bars, the tabs, the store, and the data again. */
    private void farmMenu() {
        if (this.menuItems.isEmpty()) {
            this.menuItems.addElement(new MenuItem(Strings.farmMenu[0], new CropMenuAction()));
            this.menuItems.addElement(new MenuItem(Strings.farmMenu[1], new LivestockMenuAction()));
            this.menuItems.addElement(new MenuItem(Strings.farmMenu[2], 132, MapScreen.getInstance()));
            this.menuItems.addElement(new MenuItem(Strings.farmMenu[3], new BuildMenuTask()));
            this.menuItems.addElement(new MenuItem(Strings.farmMenu[4], new RefreshTask()));
        }
        if (iconSheet == null) {
            iconSheet = sheet("icons", 16);
            towerSprite = sheet("tower", 24);
            baseSprite = sheet("base", 24);
            flagSprite = sheet("flag", 24);
            Board.tileSheet = sheet("farm", Board.tileSize);
            pointImage = sheet("point", 24).image;
            Board.glowImage = sheet("glow", 24).image;
        }
    }

    /** An image of the image folder cut into square tiles. */
    private static TileSheet sheet(String name, int size) {
        try {
            return new TileSheet(MultiME.createImage(Strings.getImageDir() + "/" + name + ".png", "Game"), size, size);
        } catch (IOException e) {
            return new TileSheet(Image.createImage(size, size), size, size);
        }
    }

    /** The command bar of the farm: its commands in a list. */
    public static void showCommands(Vector commands) {
        GameCanvas.showMenu(Strings.farmTitle, commands);
    }

    /** Where the farm's session is saved. */
    public static Store state() {
        return Store.getInstance();
    }

    public static ItemCount getItemCount(int id) {
        return ItemCount.find(resourceCounts, id);
    }

    public static ItemCount getUnitCount(int id) {
        return ItemCount.find(populationCounts(), id);
    }

    /** A tap on the map: what stands on the tapped cell becomes the target (null: nothing). */
    public static void handleCellClick(Game game, Point point) {
        currentTarget = null;
        Vector[] lists = {objects, buildings, units};
        for (int k = 0; k < lists.length; k++) {
            for (int i = 0; i < lists[k].size(); i++) {
                MapEntity entity = (MapEntity) lists[k].elementAt(i);
                if (entity.tileX == point.x / Board.tileSize && entity.tileY == point.y / Board.tileSize) {
                    currentTarget = entity;
                }
            }
        }
    }

    /** Action 1: the target walks to the chosen cell and the view follows it. */
    public static void handleCellAction(Game game, byte action, MapEntity target) {
        if (action == 1 && target != null) {
            Point spot = new Point(selectedCell.column * Board.tileSize + Board.tileSize / 2, selectedCell.row * Board.tileSize + Board.tileSize / 2);
            if (target instanceof RoamingAnimal) {
                ((RoamingAnimal) target).setPosition(spot);
            } else {
                target.destination = spot;
            }
            followed = target;
        }
    }

    public final void handleMessage(DataBuffer message) throws IOException {
        DataInputStream in = message.getInputStream();
        switch (message.type) {
            case 121: {
                units.removeAllElements();
                plots.removeAllElements();
                buildings.removeAllElements();
                objects.removeAllElements();
                currentTarget = followed = null;
                GameMidlet.game.playerId = playerId = in.readInt();
                ownerId = in.readInt();
                GameData.selectedIndex = in.readByte();
                turnsLeft = in.readByte();
                pendingCount = in.readByte();
                Board.type = in.readByte();
                Board.stage = in.readByte();
                Board.columns = in.readByte();
                Board.tiles = new short[Board.columns * in.readByte()];
                for (int i = 0; i < Board.tiles.length; i++) {
                    Board.tiles[i] = (short) in.readUnsignedByte();
                }
                Camp.gridOffset = in.readByte();
                Camp.gridMargin = in.readByte();
                TowerState.owner = in.readInt();
                BaseState.owner = in.readInt();
                flagHolder = in.readInt();
                flagFrame = in.readByte();
                break;
            }
            case 122: {
                GameData.unitFrames = new SpriteFrame[256];
                for (int i = in.readByte(); i > 0; i--) {
                    SpriteFrame def = GameData.unitFrames[in.readShort()] = new SpriteFrame();
                    def.duration = in.readShort();
                    def.costs = new short[]{in.readShort()};
                    def.label = in.readUTF();
                }
                GameData.targets = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    ItemEntry entry = new ItemEntry();
                    entry.id = in.readShort();
                    entry.category = in.readByte();
                    entry.type = in.readByte();
                    entry.name = in.readUTF();
                    entry.iconId = in.readShort();
                    entry.activeIconId = in.readShort();
                    entry.amount = in.readShort();
                    entry.prices = new int[]{in.readShort(), in.readShort()};
                    entry.description = in.readUTF();
                    GameData.targets.addElement(entry);
                }
                cells = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    Cell cell = new Cell();
                    cell.col = in.readShort();
                    cell.spriteId = in.readShort();
                    cell.label = in.readUTF();
                    cell.gridX = in.readShort();
                    cell.gridY = in.readShort();
                    cell.enabled = in.readBoolean();
                    cell.pending = in.readByte();
                    cells.addElement(cell);
                }
                session = new Vector();
                for (int i = 0; i < cells.size(); i++) {
                    session.addElement(cells.elementAt(i));
                }
                GameData.fixedItems = new ItemEntry[in.readByte()];
                for (int i = 0; i < GameData.fixedItems.length; i++) {
                    GameData.fixedItems[i] = GameData.getItem(in.readShort());
                }
                requirements = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    ItemRequirements needs = new ItemRequirements();
                    needs.label = in.readUTF();
                    needs.action = in.readInt();
                    needs.ids = new short[in.readByte()];
                    needs.counts = new short[needs.ids.length];
                    for (int k = 0; k < needs.ids.length; k++) {
                        needs.ids[k] = in.readShort();
                        needs.counts[k] = in.readShort();
                    }
                    requirements.addElement(needs);
                }
                Store.offers = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    Store.offers.addElement(new Pending(in.readInt(), in.readUTF()));
                }
                break;
            }
            case 123: {
                for (int i = in.readByte(); i > 0; i--) {
                    int index = in.readByte();
                    Plot plot = index < plots.size() ? (Plot) plots.elementAt(index) : new Plot();
                    if (index >= plots.size()) {
                        plots.addElement(plot);
                    }
                    plot.row = in.readByte();
                    plot.column = in.readByte();
                    plot.tile = in.readUnsignedByte();
                    plot.state = in.readByte();
                    plot.task = in.readShort();
                    plot.stage = in.readByte();
                    plot.cropId = in.readShort();
                    plot.minutes = in.readInt();
                    plot.seconds = in.readInt();
                    plot.need = in.readByte();
                    Board.tiles[plot.row * Board.columns + plot.column] = (short) plot.tile;
                }
                Flags.waiting = false;
                break;
            }
            case 124:
            case 125: {
                Vector list = message.type == 124 ? units : buildings;
                for (int i = in.readByte(); i > 0; i--) {
                    int id = in.readInt();
                    Unit unit = null;
                    for (int k = 0; k < list.size(); k++) {
                        if (((Unit) list.elementAt(k)).id == id) {
                            unit = (Unit) list.elementAt(k);
                        }
                    }
                    if (unit == null) {
                        unit = message.type == 124 ? new Troop() : new Unit();
                        list.addElement(unit);
                    }
                    unit.id = id;
                    unit.type = in.readShort();
                    unit.x = unit.homeX = in.readShort();
                    unit.y = unit.homeY = in.readShort();
                    unit.tileX = unit.x / Board.tileSize;
                    unit.tileY = unit.y / Board.tileSize;
                    unit.timer = in.readInt();
                    if (message.type == 125) {
                        unit.progress = in.readByte();
                        unit.alerted = in.readBoolean();
                        unit.alerts[0] = in.readBoolean();
                        unit.alerts[1] = in.readBoolean();
                        continue;
                    }
                    Troop troop = (Troop) unit;
                    troop.healthPct = in.readByte();
                    troop.progress = in.readByte();
                    troop.count = in.readShort();
                    troop.itemId = in.readShort();
                    troop.row = in.readByte();
                    troop.column = in.readByte();
                    troop.tile = in.readUnsignedByte();
                    troop.team = in.readByte();
                    troop.phase = in.readByte();
                    troop.targetId = in.readShort();
                    troop.guard = in.readBoolean();
                    troop.repeat = in.readBoolean();
                }
                Flags.waiting = false;
                break;
            }
            case 126: {
                Store.setCoins(Store.getInstance(), in.readInt());
                Store.setGems(Store.getInstance(), in.readInt());
                resourceCounts = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    resourceCounts.addElement(new ItemCount(in.readShort(), in.readShort()));
                }
                break;
            }
            case 127: {
                Board.spriteDefs = new SpriteDef[in.readByte()];
                for (int i = 0; i < Board.spriteDefs.length; i++) {
                    Board.spriteDefs[i] = new SpriteDef(in.readShort(), in.readShort(), in.readShort());
                }
                ownMarkers = new Vector();
                otherMarkers = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    Marker marker = new Marker();
                    Vector markers = in.readBoolean() ? ownMarkers : otherMarkers;
                    marker.tileX = in.readByte();
                    marker.tileY = in.readByte();
                    marker.itemId = in.readShort();
                    markers.addElement(marker);
                }
                objects = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    byte kind = in.readByte();
                    if (kind == 0) {
                        objects.addElement(new MapObject(in.readByte(), in.readByte(), in.readByte(), in.readShort()));
                    } else if (kind == 1) {
                        MapSprite sprite = new MapSprite(in.readByte(), in.readShort(), in.readShort(), in.readShort(), in.readShort());
                        sprite.isSpecial = in.readBoolean();
                        sprite.alpha = in.readByte();
                        objects.addElement(sprite);
                    } else {
                        RoamingAnimal roaming = new RoamingAnimal(in.readByte(), in.readByte());
                        roaming.respawn();
                        objects.addElement(roaming);
                    }
                }
                break;
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Game");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        cells = new Vector();
        units = new Vector();
        resourceCounts = new Vector();
        session = null;
        pendingSave = new ItemCount(0, 0);
        plots = new Vector();
        buildings = new Vector();
        objects = new Vector();
    }
}
