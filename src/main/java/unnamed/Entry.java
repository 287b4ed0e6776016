package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A definition from the game data: its id, category and the resource it is drawn from; the
 * definitions the server sends for items also carry the fields below.
 */
public class Entry {
    public short id;
    public byte category;
    public short resourceId;

    static {
        MultiME.classLoaded("Entry");
    }

    /** The item's own fields from the server: its name, type, level source (parentId: -2 none,
     * from 0 the parent entry's, else its own), the code it is selected by, where it lies, its
     * stat and its icon (a tile of the icon sheet, -1 none). */
    public String name;
    public byte type;
    public short parentId = -2;
    public int code;
    public short[] coords = new short[2];
    public int stat;
    public short iconId = -1;

    /** Draws the entry's icon at x, y. */
    public final void draw(Graphics g, int x, int y, int anchor) {
        ImageDrawer.draw(g, this.iconId, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Entry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
