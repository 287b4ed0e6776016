package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconItem extends MenuItem {

	private final short iconId;

	static {
		MultiME.classLoaded("gb");
	}

	IconItem(String text, Action action, short iconId) {
		super(text, action);
		this.iconId = iconId;
	}

	/**
	 * Draws only the icon, centred on (x, y); the item text is not painted here.
	 */
	public final void paint(Graphics g, int x, int y) {
		ImageDrawer.drawIcon(g, this.iconId, x, y, 3);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
