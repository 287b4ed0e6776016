package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * An entry of the first tab for one of the fixed items (GameData.fixedItems, by index): its icon
 * in a cell, and its name when focused.
 */
final class SlotMenuItem extends MenuItem {
    private final int index;

    static {
        MultiME.classLoaded("SlotMenuItem");
    }

    SlotMenuItem(String label, Action action, int index) {
        super(label, action);
        this.index = index;
    }

    /** Its icon, centred in the cell whose top-left corner is x, y. */
    public final void paint(Graphics g, int x, int y) {
        GameData.fixedItems[this.index].draw(g, x + Hud.cellSize / 2, y + Hud.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /** Focused, it shows the item's name. */
    public final void onSelect() {
        if (this.index == Hud.selectedIndex && Hud.visible) {
            Hud.clearDetails();
            Hud.addDetail(GameData.fixedItems[this.index].name);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SlotMenuItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
