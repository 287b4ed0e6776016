/*
 * Menu entry that draws an item icon in a HUD cell and, on focus, fills the HUD detail list with
 * the item text, its first label and the text of the game's first name.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

final class MenuItemView extends MenuItem {
	private final ItemCount entry;
	private final int slotIndex;

	static {
		MultiME.classLoaded("dz");
	}

	MenuItemView(String label, Action action, ItemCount entry, int slotIndex) {
		super(label, action);
		this.entry = entry;
		this.slotIndex = slotIndex;
	}

	public final void paint(Graphics g, int x, int y) {
		// The icon is centered in the cell, half a cellSize in from x and y, with anchor 3.
		ImageDrawer.icons[this.entry.iconIndex].draw(g, x + Hud.cellSize / 2, y
				+ Hud.cellSize / 2, 3);
	}

	public final void onSelect() {
		// Details are shown only when this is the selected slot or the HUD is visible; otherwise
		// focusing does nothing.
		if ((this.slotIndex == Hud.selectedIndex || Hud.visible)) {
			// Clearing first keeps repeated focus from stacking duplicate detail lines.
			Hud.clearDetails();
			Hud.addDetail(this.entry.text);
			Hud.addDetail(new StringBuffer(String.valueOf(Strings.labelPrefix))
					.append(this.entry.labels[0]).append(Strings.labelSuffix)
					.toString());
			Hud.addDetail(new StringBuffer(String.valueOf(Strings.infoPrefix))
					.append(
							GameCanvas
									.getText(GameMidlet.game.names[0]))
					.append(Strings.labelSuffix).toString());
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("dz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
