/*
 * A menu entry that draws an icon. paint draws Game.itemIcon when iconId is -1 and otherwise
 * passes iconId to ImageDrawer.draw, using anchor 3 in both cases.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconItem extends MenuItem {

	private final short iconId;

	static {
		MultiME.classLoaded("gb");
		MultiME.classLoaded("lo");
	}

	/**
	 * Any iconId other than -1 is drawn through ImageDrawer, so -1 is reserved for the name-only
	 * constructor.
	 */
	IconItem(String text, Action action, short iconId) {
		super(text, action);
		this.iconId = iconId;
	}

	/** An entry of id 2 that draws the game's item icon (iconId -1). */
	IconItem(String name) {
		super(name, 2);
		this.iconId = -1;
	}

	public final void paint(Graphics g, int x, int y) {
		if (this.iconId == -1) {
			g.drawImage(Game.itemIcon, x, y, 3);
			return;
		}
		ImageDrawer.draw(g, this.iconId, x, y, 3);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gb");
		MultiME.classLoaded("lo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
