package unnamed;

import multime.MultiME;

/**
 * A unit on the farm: its id and type.
 */
public final class Unit {
    public int id;
    public short type;

    static {
        MultiME.classLoaded("Unit");
    }

    /** The sound it plays when chosen (MusicPlayer's index). */
    public int soundId;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Unit");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
