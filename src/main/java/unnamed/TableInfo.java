/*
 * Plain holder for one table's values: stake, the locked and playing flags, text, number, tile and
 * player count, with no behaviour of its own.
 */
package unnamed;

import multime.MultiME;

public final class TableInfo {
    public int stake;
    public boolean locked;
    public boolean playing;
    public String text;
    public byte number;
    public byte tile;
    public byte players;

    static {
        MultiME.classLoaded("ih");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ih");
    }

    public static void staticSuperCleaningRoutine() {}
}
