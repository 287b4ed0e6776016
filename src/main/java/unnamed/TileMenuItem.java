/*
 * Menu item whose paint draws one cell of Dialog's shared sprite sheet, chosen by a flat index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class TileMenuItem extends MenuItem {
    private final int tileIndex;

    static {
        MultiME.classLoaded("hx");
    }

    TileMenuItem(String name, int type, int tileIndex) {
        super(name, type);
        this.tileIndex = tileIndex;
    }

    public final void paint(Graphics g, int x, int y) {
        // The index is split row by row using the sheet's column count, so with 8 columns index 19
        // gives column 3, row 2.
        Dialog.spriteSheet.drawTileColumnAt(this.tileIndex % Dialog.spriteSheet.columns, this.tileIndex / Dialog.spriteSheet.columns, x, y, 3, g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hx");
    }

    public static void staticSuperCleaningRoutine() {}
}
