package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

final class TargetMenuItem extends MenuItem {
    private final ItemEntry target;
    private final int index;

    static {
        MultiME.classLoaded("ny");
    }

    public TargetMenuItem(String label, Action action, ItemEntry target,
                          int index) {
        super(label, action);
        this.target = target;
        this.index = index;
    }

    public final void paint(Graphics graphics, int x, int y) {
        ImageDrawer.draw(graphics, this.target.iconId,
                x + Hud.cellSize / 2,
                y + Hud.cellSize / 2, 3);
    }

    public final void onSelect() {
        if (this.index == Hud.selectedIndex - GameData.fixedItems.length
                && Hud.visible) {
            Hud.clearDetails();
            Hud.addDetail(new StringBuffer().append(this.target.name).append("(")
                    .append(this.target.amount).append(Strings.unitSuffix).append(")")
                    .toString());
            Hud.addDetail(new StringBuffer().append(Strings.priceLabel)
                    .append(GameCanvas.formatPrice(this.target.prices[0],
                            this.target.prices[1], false)).toString());
            Hud.addDetail(this.target.description);
            Hud.addDetail(GameFlow.footerText());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ny");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
