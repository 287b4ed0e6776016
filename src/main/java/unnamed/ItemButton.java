package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

final class ItemButton extends MenuItem {
    private final ItemEntry item;
    private final int slot;

    static {
        MultiME.classLoaded("ky");
    }

    /**
     * Passes 8 to the superclass constructor.
     */
    ItemButton(final String s, final int n, final ItemEntry item, final int slot) {
        super(s, 8, n);
        this.item = item;
        this.slot = slot;
    }

    @Override
    public final void drawIcon(final Graphics g, final int n, final int n2) {
        // The icon is drawn half a pad right of and below the given point.
        ImageDrawer.draw(g, this.item.iconId, n + Hud.pad / 2, n2 + Hud.pad / 2, 3);
    }

    @Override
    public final void onActivate() {
        // Acts only for the slot equal to slotCount minus the number of item definitions, and only
        // while the HUD is visible.
        if (this.slot == Hud.slotCount - GameData.itemDefs.length && Hud.visible) {
            Hud.clear();
            // Writes four lines in this order: title with tier, prefixed value range, info, next
            // flow.
            Hud.addLine(String.valueOf(this.item.title) + "(" + this.item.tier + Strings.suffix + ")");
            Hud.addLine(String.valueOf(Strings.prefix) + GameCanvas.formatValue(this.item.range[0], this.item.range[1], false));
            Hud.addLine(this.item.info);
            Hud.addLine(GameFlow.getNextFlow());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ky");
    }

    public static void staticSuperCleaningRoutine() {}
}
