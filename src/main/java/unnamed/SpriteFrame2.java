/*
 * Holds one rectangle of a sprite sheet and draws it. The source position and size are stored in
 * units and multiplied by BaseScreen2.unitSize before drawRegion copies that region from the
 * sheet's image, untransformed, to x and y with the caller's anchor. For example, srcX 4 at
 * unitSize 2 reads from pixel 8.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class SpriteFrame2 {
    public short sheetId;
    public short srcHeight;
    public short srcWidth;
    public short srcX;
    public short srcY;
    public short tileId;

    static {
        MultiME.classLoaded("ig");
    }

    public final void paint(Graphics g, int x, int y, int anchor) {
        g.drawRegion(ImageDrawer.getBitmap(this.sheetId).image, this.srcX * BaseScreen2.unitSize, this.srcY * BaseScreen2.unitSize, this.srcWidth * BaseScreen2.unitSize, this.srcHeight * BaseScreen2.unitSize, 0, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ig");
    }

    public static void staticSuperCleaningRoutine() {}
}
