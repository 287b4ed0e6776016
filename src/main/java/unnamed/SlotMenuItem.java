package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * An entry of the first tab for one of the fixed items (GameData.fixedItems, by index): its icon
 * and its name.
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

    public final void paint(Graphics g, int x, int y) {
        ItemEntry entry = GameData.fixedItems[this.index];
        ImageDrawer.draw(g, entry.icon, x - Hud.cellSize, y, Graphics.HCENTER | Graphics.VCENTER);
        main.GameCanvas.font.drawString(g, entry.name, x, y - main.GameCanvas.font.getHeight() / 2, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SlotMenuItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
