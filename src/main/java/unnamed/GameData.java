package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The game's data under its other name: the same frames, sheets and definitions as ImageDrawer.
 */
public final class GameData extends ImageDrawer {
    static {
        MultiME.classLoaded("GameData");
    }

    /** The data entry chosen, or -1 while none is. */
    public static int selectedIndex = -1;

    /** The items of the server's catalogue (ItemEntry), and those fixed at the head of the first tab. */
    public static Vector targets = new Vector();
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
    }
}
