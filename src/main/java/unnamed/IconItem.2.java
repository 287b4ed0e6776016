package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class IconItem extends MenuItem {
	static {
		MultiME.classLoaded("lo");
	}

	IconItem(String name) {
		super(name, 2);
	}

	public final void drawItem(Graphics g, int drawX, int drawY) {
		g.drawImage(Game.itemIcon, drawX, drawY, 3);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
