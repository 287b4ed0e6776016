package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import multime.MultiME;

/**
 * Puts back the farm saved on the phone when its map (57) opens: the saved data holds a count
 * byte, then for each cell its item id, grid x and grid y (shorts); they become the farm's cells.
 */
public final class SaveLoader {
    /** How many cells the last load put back. */
    public int loaded;

    static {
        MultiME.classLoaded("SaveLoader");
    }

    public final void load(byte[] data) {
        Game.cells.removeAllElements();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            for (int n = in.readByte(); this.loaded < n; this.loaded++) {
                Cell cell = new Cell();
                cell.col = in.readShort();
                cell.gridX = in.readShort();
                cell.gridY = in.readShort();
                cell.enabled = true;
                Game.cells.addElement(cell);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SaveLoader");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
