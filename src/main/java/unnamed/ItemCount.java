package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * How many of one thing (an item, a unit type) there are.
 */
public final class ItemCount {
    public int id;
    public int count;

    static {
        MultiME.classLoaded("ItemCount");
    }

    public ItemCount(int id, int count) {
        this.id = id;
        this.count = count;
    }

    /** The count for id in a list of counts, or null. */
    public static ItemCount find(Vector counts, int id) {
        for (int i = 0; i < counts.size(); i++) {
            ItemCount item = (ItemCount) counts.elementAt(i);
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /** How it is shown: the icon (an entry of ImageDrawer.icons), its text and labels. */
    public int iconIndex;
    public String text;
    public String[] labels = new String[1];

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ItemCount");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
