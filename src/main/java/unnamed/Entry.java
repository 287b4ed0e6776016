package unnamed;

import multime.MultiME;

/**
 * A definition from the game data: its id, category and the resource it is drawn from.
 */
public class Entry {
    public short id;
    public byte category;
    public short resourceId;

    static {
        MultiME.classLoaded("Entry");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Entry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
