package unnamed;

import multime.MultiME;

/**
 * An item definition of the game data: an entry the player can send or use (its id goes to the
 * server).
 */
public class ItemEntry extends Entry {
    static {
        MultiME.classLoaded("ItemEntry");
    }

    /** Its level, how many make one lot, the two prices and the description. */
    public byte level;
    public short amount;
    public int[] prices = new int[2];
    public String description;
    /** Its active icon (type 1: a seed, 2: a young animal). */
    public short activeIconId;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ItemEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
