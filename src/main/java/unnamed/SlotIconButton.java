/*
 * A menu item built through MenuItem's (label, 17, param) constructor. It paints itself as a tile
 * from Dialog.spriteSheet, placed one step right of and below the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class SlotIconButton extends MenuItem {
    private final int icon;

    static {
        MultiME.classLoaded("lh");
    }

    SlotIconButton(final String label, final int param, final int icon) {
        super(label, 17, param);
        this.icon = icon;
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        Dialog.spriteSheet.drawTile(this.icon, x + 1, y + 1, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lh");
    }

    public static void staticSuperCleaningRoutine() {}
}
