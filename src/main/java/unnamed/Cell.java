/*
 * Holds one grid cell's display and progress fields and draws its sprite frame centred on a given
 * point. The static block and staticClinitSuperClone both report the class to MultiME under "lc".
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class Cell {
    public short col;
    public short spriteId;
    public boolean enabled;
    public byte state;
    public byte level;
    public String label;
    public short gridX;
    public short gridY;
    /** Items of this cell already asked for and not yet arrived. */
    public int pending;

    static {
        MultiME.classLoaded("lc");
    }

    public final void draw(final Graphics g, final int x, final int y) {
        final Frame frame;
        // A frame whose imageId is -1 has no image, so the cell draws nothing at all.
        if ((frame = GameData.getFrame(this.spriteId)).imageId != -1) {
            g.drawRegion(frame.image, 0, 0, frame.width, frame.height, 0, x, y, 3);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lc");
    }

    public static void staticSuperCleaningRoutine() {}
}
