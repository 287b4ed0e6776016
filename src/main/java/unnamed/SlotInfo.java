package unnamed;

import multime.MultiME;

/**
 * One slot of a race match: its id, kind, position and target, its score, and its path.
 */
public final class SlotInfo {
    public int score;
    public byte id;
    public byte kind;
    public short position;
    public short target;
    public short[] pathX;
    public short[] pathY;

    static {
        MultiME.classLoaded("SlotInfo");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SlotInfo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
