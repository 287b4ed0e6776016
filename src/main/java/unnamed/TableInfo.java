package unnamed;

import multime.MultiME;

/**
 * Plain data holder with public fields and no behaviour beyond the class-load hook.
 */
public final class TableInfo {
    public int count;
    public boolean flagA;
    public boolean flagB;
    public String text;
    public byte typeA;
    public byte typeB;
    public byte typeC;

    static {
        MultiME.classLoaded("ih");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ih");
    }

    public static void staticSuperCleaningRoutine() {}
}
