package unnamed;

import multime.MultiME;

/**
 * A plot of the farm: where it lies on the board (row, column) and its tile, whether it is
 * ploughed (state 2 keeps its own tile), its task (-1: none), and the crop growing on it
 * (cropId, -1: none): its stage (6 and up: done), the minutes and seconds since it was sown, and
 * how much care it needs now (need, 0-100).
 */
public final class Plot {
    public int row;
    public int column;
    public int tile;
    public byte state;
    public int task = -1;
    public byte stage;
    public short cropId = -1;
    public int minutes;
    public int seconds;
    public int need;

    static {
        MultiME.classLoaded("Plot");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Plot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
