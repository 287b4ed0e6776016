package unnamed;

import multime.MultiME;

/**
 * An action of the farm that needs items first: its label, the action sent, and the items
 * (ids) with the count of each it needs.
 */
public final class ItemRequirements {
    public String label;
    public int action;
    public short[] ids;
    public short[] counts;

    static {
        MultiME.classLoaded("ItemRequirements");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ItemRequirements");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
