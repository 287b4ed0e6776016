/*
 * A menu item that keeps its label and action in MenuItem but paints itself by handing the
 * position to the wrapped Cell.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class CellButton extends MenuItem {
    private final Cell cell;

    static {
        MultiME.classLoaded("lb");
    }

    CellButton(final String label, final Action action, final Cell cell) {
        super(label, action);
        this.cell = cell;
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        // The cell's frame is centred on this point, and nothing appears when that frame's imageId
        // is -1.
        this.cell.draw(g, x, y);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lb");
    }

    public static void staticSuperCleaningRoutine() {}
}
