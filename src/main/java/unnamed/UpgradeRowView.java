/*
 * Paints an upgrade comparison. A centered title is drawn first, then two hero cards at one and
 * three quarters of the width, the item image between them with an optional level and bonus line,
 * and a footer below. Centered items sit 7 px left of mid-screen. Selecting the row refreshes the
 * right card.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

final class UpgradeRowView extends MenuItem {
	private final String title;
	private final Hero leftCard;
	private final Hero rightCard;
	private final short itemId;
	private final byte level;
	private final byte bonusPercent;
	private final String footer;

	static {
		MultiME.classLoaded("ef");
	}

	UpgradeRowView(String name, String title, Hero leftCard,
			Hero rightCard, short itemId, byte level, byte bonusPercent,
			String footer) {
		super(name, null);
		this.title = title;
		this.leftCard = leftCard;
		this.rightCard = rightCard;
		this.itemId = itemId;
		this.level = level;
		this.bonusPercent = bonusPercent;
		this.footer = footer;
	}

	public final void paint(Graphics g, int x, int y) {
		int top = 15 * BaseScreen2.unitSize;
		GameCanvas.mainFont.drawString(g, this.title,
				GameCanvas.screenWidth / 2 - 7, top, 2);
		// The card center sits below the title by the card height, one mainFont line and 15 units.
		int cardY = top + (this.leftCard.height
				+ GameCanvas.mainFont.getHeight()
				+ 15 * BaseScreen2.unitSize);
		this.leftCard.paint(g, GameCanvas.screenWidth / 4 - 7, cardY, true);
		this.rightCard
				.paint(g, GameCanvas.screenWidth / 4 * 3 - 7, cardY, true);
		Frame frame;
		// The item image and level line are drawn only when the frame index isn't -1. Otherwise
		// the footer is placed from the card center alone.
		if ((frame = ImageDrawer.getFrame(this.itemId)).index != -1) {
			g.drawImage(frame.image, GameCanvas.screenWidth / 2 - 7, cardY
					- this.leftCard.height / 2, 3);
			// Level 2 with bonus 10 reads "lv2+10%". cardY then moves one font line down, so the
			// drawText value and the footer shift with it.
			if (this.level > 0) {
				GameCanvas.font.drawString(g, new StringBuffer("lv")
						.append(this.level).append("+").append(
								this.bonusPercent).append("%")
						.toString(), GameCanvas.screenWidth / 2 - 7, cardY,
						2);
				cardY += GameCanvas.font.getHeight();
				GameFlow.drawText(g, "",
						GameCanvas.screenWidth / 2 - 8, cardY,
						this.bonusPercent);
			}
		}
		// The footer goes two font lines below cardY, raised by 5 px.
		int footerY = cardY + (GameCanvas.font.getHeight() << 1);
		GameCanvas.mainFont.drawString(g, this.footer,
				GameCanvas.screenWidth / 2 - 7, footerY - 5, 2);
	}

	public final void onSelect() {
		this.rightCard.refresh();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ef");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
