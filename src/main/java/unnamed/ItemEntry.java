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

    /** Its name, type (1: a seed, 2: a young animal), icons, the amount it comes in, its prices (coins, gems) and description. */
    public String name;
    public byte type;
    public short icon;
    public short activeIconId;
    public short amount;
    public short[] prices = new short[2];
    public String description;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ItemEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
