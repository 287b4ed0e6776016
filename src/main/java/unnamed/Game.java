package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import multime.MultiME;

/**
 * The farm's game model: its cells (each the place of one item, by the item's id in col), its
 * units, the counts of resources held, and the entries of its command menu.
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
    }
}
