package unnamed;

import multime.MultiME;

/**
 * A unit on a board place of its own (row, column, tile): its team, its phase (5: waits for its
 * turn, 6 and up: done), the type it grows into (targetId, -1: none), and whether it wants
 * items 123 (guard) and 124 (repeat) each turn. changed is cleared once its tile is redrawn.
 */
public final class Troop extends Unit {
    public int row;
    public int column;
    public int tile;
    public byte team;
    public byte phase;
    public short targetId = -1;
    public boolean guard;
    public boolean repeat;
    public boolean changed;

    static {
        MultiME.classLoaded("Troop");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Troop");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
