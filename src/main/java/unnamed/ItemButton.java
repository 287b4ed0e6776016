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
    ItemButton(final String label, final int param, final ItemEntry item, final int slot) {
        super(label, 8, param);
        this.item = item;
        this.slot = slot;
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        // The icon is drawn half a cell right of and below the given point.
        ImageDrawer.draw(g, this.item.iconId, x + Hud.cellSize / 2, y + Hud.cellSize / 2, 3);
    }

    @Override
    public final void onSelect() {
        // Acts only for the slot equal to the selected index minus the number of item definitions, and only
        // while the HUD is visible.
        if (this.slot == Hud.selectedIndex - GameData.itemDefs.length && Hud.visible) {
            Hud.clearDetails();
            // Writes four lines in this order: name with level, prefixed prices, description, the
            // coins line.
            Hud.addDetail(String.valueOf(this.item.name) + "(" + this.item.level + Strings.suffix + ")");
            Hud.addDetail(String.valueOf(Strings.priceLabel) + GameCanvas.formatPrice(this.item.prices[0], this.item.prices[1], false));
            Hud.addDetail(this.item.description);
            Hud.addDetail(GameFlow.footerText());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ky");
    }

    public static void staticSuperCleaningRoutine() {}
}
