/*
 * A menu item that keeps its label and action in MenuItem but paints itself by handing the
 * position to the wrapped Cell.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class TileButton extends MenuItem {
    private final Cell cell;

    static {
        MultiME.classLoaded("lj");
    }

    TileButton(final String s, final Action action, final Cell cell) {
        super(s, action);
        this.cell = cell;
    }

    @Override
    public final void paint(final Graphics g, final int n, final int n2) {
        // The cell's frame is centred on this point, and nothing appears when that frame's imageId
        // is -1.
        this.cell.draw(g, n, n2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lj");
    }

    public static void staticSuperCleaningRoutine() {}
}
