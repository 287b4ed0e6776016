/*
 * Provides a menu entry for one inventory slot. It paints the item's image with a wear bar, and
 * when the hud selects it, fills the hud's detail lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class InventorySlotItem extends MenuItem
{
    private final Slot item;
    /**
     * The hud index this entry must match in onSelect before it shows any details.
     */
    private final int slot;
    /**
     * Zero shows the entry's stat line, and any other value shows a level line instead.
     */
    private final int flags;

    static {
        MultiME.classLoaded("ft");
    }
    
    InventorySlotItem(final String label, final Action action, final Slot item, final int slot, final int flags) {
        super(label, action);
        this.item = item;
        this.slot = slot;
        this.flags = flags;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        // Anchor 3 centres the image in the hud cell.
        ImageDrawer.getEntry(this.item.itemId).draw(graphics, x + Hud.cellSize / 2, y + Hud.cellSize / 2, 3);
        // The bar's track is drawn first, then the remaining-condition part over it, shortened by
        // wear percent. With a 45-pixel track and wear 20, the fill is 45 - 20*45/100 = 36.
        Camera.fillBackground(x + 3, y + Hud.cellSize - 3 * BaseScreen2.unitSize, Hud.cellSize - 5, 2 * BaseScreen2.unitSize, 1, graphics);
        Camera.fillBackground(x + 3, y + Hud.cellSize - 3 * BaseScreen2.unitSize, Hud.cellSize - 5 - this.item.wear * (Hud.cellSize - 5) / 100, 2 * BaseScreen2.unitSize, 11907085, graphics);
    }
    
    public final void onSelect() {
        // Details change only when the hud is visible and its selected index is this entry's slot.
        if (Hud.visible && this.slot == Hud.selectedIndex) {
            final Entry entry = ImageDrawer.getEntry(this.item.itemId);
            Hud.clearDetails();
            // Condition is shown as 100 minus wear, so wear 30 reads 70%.
            Hud.addDetail(new StringBuffer(String.valueOf(Strings.conditionLabel)).append(100 - this.item.wear).append("%").toString());
            String s = "";
            // Types 20 and 10 get their own name prefix, and every other type gets none.
            if (entry.type == 20) {
                s = Strings.type20Prefix;
            }
            else if (entry.type == 10) {
                s = Strings.type10Prefix;
            }
            Hud.addDetail(new StringBuffer(String.valueOf(s)).append(ImageDrawer.nameOf(entry)).toString());
            // The note line is added only when the note is non-null and not empty.
            if (this.item.note != null && !this.item.note.equals("")) {
                Hud.addDetail(this.item.note);
            }
            // With flags 0 the stat line ends the details, so no level line follows.
            if (this.flags == 0) {
                Hud.addDetail(new StringBuffer(String.valueOf(Strings.fieldLabels[2])).append(": ").append(ImageDrawer.statOf(entry)).toString());
                return;
            }
            // parentId -2 adds no level line. A non-negative parentId takes the level from the
            // parent entry, and any other value from this entry. Either one must be an ItemEntry
            // or the cast throws.
            if (entry.parentId != -2) {
                byte level;
                if (entry.parentId >= 0) {
                    level = ((ItemEntry)ImageDrawer.getEntry(entry.parentId)).level;
                }
                else {
                    level = ((ItemEntry)entry).level;
                }
                Hud.addDetail(new StringBuffer(String.valueOf(Strings.fieldLabels[2])).append(": ").append(level).toString());
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ft");
    }

    public static void staticSuperCleaningRoutine() {}
}
