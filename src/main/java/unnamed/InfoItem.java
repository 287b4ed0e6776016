/*
 * Menu entry that draws a block 90 units high: an icon, a title in the main font and a subtitle in
 * the regular font, all placed relative to the block's vertical middle.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

final class InfoItem extends MenuItem {
	private final Frame icon;
	private final int height;
	private final String title;
	private final String subtitle;

	static {
		MultiME.classLoaded("lq");
	}

	InfoItem(String name, Action action, Frame icon, String title, String subtitle) {
		super(name, action);
		this.icon = icon;
		this.height = 90;
		this.title = title;
		this.subtitle = subtitle;
	}

	public final void paint(Graphics g, int drawX, int drawY) {
		// Positions go upward from height/2 minus marginX: the title sits on that line, the
		// subtitle one lineHeight higher, and the icon 5 more above the subtitle.
		ImageDrawer.draw(g, this.icon.image, drawX, drawY + this.height / 2 - BaseScreen2.marginX - BaseScreen2.lineHeight - 5, 33);
		GameCanvas.mainFont.drawString(g, this.title, drawX, drawY + this.height / 2 - BaseScreen2.marginX, 2);
		GameCanvas.font.drawString(g, this.subtitle, drawX, drawY + this.height / 2 - BaseScreen2.marginX - BaseScreen2.lineHeight, 2);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
