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

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Slot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
