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

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Unit");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
