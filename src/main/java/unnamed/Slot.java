package unnamed;

import multime.MultiME;

/**
 * One worn item of the avatar: the id of its sprite.
 */
public final class Slot {
    public short itemId;

    static {
        MultiME.classLoaded("Slot");
    }

    public Slot() {
    }

    public Slot(short itemId) {
        this.itemId = itemId;
    }

    /** How worn the item is (0-100) and the note it carries. */
    public byte wear;
    public String note;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Slot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
