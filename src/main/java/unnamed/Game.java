package unnamed;

import java.util.Vector;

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

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Game");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        cells = new Vector();
        units = new Vector();
        resourceCounts = new Vector();
    }
}
