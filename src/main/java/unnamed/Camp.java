package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The farm's camp: the band of the board its animals (RoamingAnimal) roam, between gridOffset columns at the
 * left and gridMargin columns at the right; the items held, to use on a unit; and the store's
 * pages it opens.
 */
public final class Camp {
    private static Camp instance;
    public static int gridOffset;
    public static int gridMargin;

    static {
        MultiME.classLoaded("Camp");
    }

    public static Camp getInstance() {
        if (instance == null) {
            instance = new Camp();
        }
        return instance;
    }

    /** The item goes on the unit (frame 53), and its name rises over the unit. */
    public static void useItem(Camp camp, Cell cell, int itemId, Unit unit) {
        Actions.getInstance().queue(Game.playerId, unit.id, itemId);
        unit.animation = new Animation(25, cell != null ? cell.label : String.valueOf(itemId), (byte) 0);
        unit.animation.setPosition(unit.x, unit.y - 45);
    }

    /** The store at a page (-1: every page), the entry at focus chosen (-1: the first). */
    public final void showPage(int page, int focus) {
        Store.getInstance().show(page, focus);
    }

    /** The items held, as cells of the farm's third tab, each asking how many to use (ItemAction). */
    public final Vector tabItems() {
        Vector items = new Vector();
        for (int i = 0; i < Game.resourceCounts.size(); i++) {
            ItemCount held = (ItemCount) Game.resourceCounts.elementAt(i);
            Cell cell = Game.findCell(held.id);
            if (cell != null) {
                items.addElement(new ItemMenuItem(Strings.selectLabel, new ItemAction(cell), cell, items.size()));
            }
        }
        return items;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Camp");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        gridOffset = 0;
        gridMargin = 0;
    }
}
