/*
 * Provides a menu entry for one target entry. It paints the entry centred in a hud cell. When the
 * hud's selected index equals its kind, it selects the entry in the game flow and fills four
 * detail lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

final class TrackedTargetItem extends MenuItem
{
    private final Entry entry;
    private final byte kind;

    static {
        MultiME.classLoaded("fp");
    }
    
    TrackedTargetItem(final GameFlow flow, final String label, final Action action, final Entry entry, final byte kind) {
        super(label, action);
        this.entry = entry;
        this.kind = kind;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        // Anchor 3 centres the drawing in the cell.
        this.entry.draw(graphics, x + Hud.cellSize / 2, y + Hud.cellSize / 2, 3);
    }
    
    public final void onSelect() {
        // kind serves as the hud index this entry answers to.
        if (this.kind == Hud.selectedIndex) {
            GameFlow.selectEntry(this.entry);
            Hud.clearDetails();
            // The details are name, position from the first two coords, stat, and the game flow's
            // title.
            Hud.addDetail(new StringBuffer(String.valueOf("")).append(ImageDrawer.nameOf(entry)).toString());
            Hud.addDetail(new StringBuffer(String.valueOf(Strings.positionLabel)).append(GameCanvas.formatPosition(entry.coords[0], entry.coords[1], false)).toString());
            Hud.addDetail(new StringBuffer(String.valueOf(Strings.statLabel)).append(ImageDrawer.statOf(entry)).toString());
            Hud.addDetail(new StringBuffer(String.valueOf(Strings.fieldLabels[0])).append(GameFlow.getInstance().title).toString());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fp");
    }

    public static void staticSuperCleaningRoutine() {}
}
