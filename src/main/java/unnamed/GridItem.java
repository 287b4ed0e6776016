/*
 * Menu entry for one element of Game.gridItems. It draws that element's cell centred in a HUD
 * cell. While the HUD is visible and this entry is its selected one, it also fills the HUD details
 * with the cell's label and an adjusted count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class GridItem extends MenuItem {
    private ItemCount item;
    private final int index;

    static {
        MultiME.classLoaded("m");
    }

    GridItem(String label, int param, int index) {
        super(label, 13, param);
        this.index = index;
        this.item = (ItemCount) Game.gridItems.elementAt(index);
    }

    public final void paint(Graphics g, int drawX, int drawY) {
        Game.findCell(this.item.id).draw(g, drawX + Hud.cellSize / 2, drawY + Hud.cellSize / 2);
    }

    public final void onSelect() {
        // Hud.selectedIndex counts the extra items first, so subtracting their number maps it back
        // into gridItems, e.g. 2 extras and selectedIndex 5 match index 3.
        if (Hud.visible && this.index == Hud.selectedIndex - Game.getExtraItems().size()) {
            Hud.clearDetails();
            Hud.addDetail(Game.findCell(this.item.id).label);
            Cell theCell = Game.findCell(this.item.id);
            int actual = this.item.count;
            // The count is reduced by the size of itemLists[1] for state 4 cells or itemLists[0]
            // for state 1 cells; any other state shows the raw count.
            if (theCell.state == 4) {
                actual -= Game.itemLists[1].size();
            } else if (theCell.state == 1) {
                actual -= Game.itemLists[0].size();
            }

            Hud.addDetail(new StringBuffer(String.valueOf(Strings.countLabel)).append(actual).toString());
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("m");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
