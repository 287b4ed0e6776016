/*
 * A menu item with a label and an Action that paints itself as the iconId tile from
 * Dialog.spriteSheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class SpriteButton extends MenuItem {
    private final int iconId;

    static {
        MultiME.classLoaded("lk");
    }

    public SpriteButton(final String label, final Action action, final int iconId) {
        super(label, action);
        this.iconId = iconId;
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        // The tile goes exactly at the given point, with no offset, unlike SlotIconButton, which
        // shifts by one in each direction.
        Dialog.spriteSheet.drawTile(this.iconId, x, y, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lk");
    }

    public static void staticSuperCleaningRoutine() {}
}
