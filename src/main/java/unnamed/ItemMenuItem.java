package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

final class ItemMenuItem extends MenuItem {
    private final Cell item;
    private final int index;

    static {
        MultiME.classLoaded("ob");
    }

    public ItemMenuItem(String label, Action action, Cell item,
                        int index) {
        super(label, action);
        this.item = item;
        this.index = index;
    }

    public final void paint(Graphics graphics, int x, int y) {
        item.draw(graphics, x + Hud.cellSize / 2,
                y + Hud.cellSize / 2);
    }

    public final void onSelect() {
        if (index == Hud.selectedIndex) {
            Hud.clearDetails();
            Hud.addDetail(item.label);
            Hud.addDetail(new StringBuffer().append(Strings.priceLabel)
                    .append(GameCanvas.formatPrice(this.item.gridX,
                            this.item.gridY, false)).toString());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ob");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
