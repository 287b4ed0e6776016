/*
 * Draws a hero summary: the hero sprite, an optional partner sprite beside it, a name line, up to
 * two bonus lines, a progress text line and, in debug mode, a cost line. The lines stack downward
 * from a fixed start row. Every position is a multiple of BaseScreen2.unitSize, so the layout
 * scales with that unit.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

final class BonusPanel extends MenuItem {
	private final Hero hero;
	private final Hero partner;
	private final ProgressBar progressBar;

	static {
		MultiME.classLoaded("eb");
	}

	BonusPanel(Hero hero, Hero partner, ProgressBar progressBar) {
		// Null label and action go to MenuItem, because this item only paints.
		super(null, null);
		this.hero = hero;
		this.partner = partner;
		this.progressBar = progressBar;
	}

	public final void paint(Graphics g, int x, int y) {
		this.hero.paint(g, GameCanvas.screenWidth / 2, 37 * BaseScreen2.unitSize,
				true);
		if (this.partner != null) {
			// The partner is drawn 15 units to the right of the hero, and the hero's alignment is
			// passed as its last argument.
			this.partner.paint(g, GameCanvas.screenWidth / 2 + 15
					* BaseScreen2.unitSize, 37 * BaseScreen2.unitSize, this.hero.alignment);
		}
		// Each drawn line first adds lineHeight to startY, so a line skipped by its condition
		// leaves no gap.
		int startY = 40 * BaseScreen2.unitSize;
		int lineHeight = 15 * BaseScreen2.unitSize;
		GameCanvas.font.drawString(g, new StringBuffer(String.valueOf(
				Strings.levelPrefix)).append(
				this.hero.name)
				.toString(), 0, startY, 0);
		// For the local player's hero the figures come from the game-wide totals, and "%" is
		// always printed. For other heroes the hero's own fields are used, and a zero percent
		// prints nothing after " + ", e.g. flat 5 and percent 0 gives "5 + ".
		if (this.hero.playerId == GameMidlet.game.playerId) {
			if (GameMidlet.game.bonusFlat > 0 || GameMidlet.game.bonusPercent > 0) {
				GameCanvas.font.drawString(g, new StringBuffer(String
						.valueOf(Strings.bonusLabels[0])).append(
						GameMidlet.game.bonusFlat).append(" + ").append(
						GameMidlet.game.bonusPercent).append("%")
						.toString(), 0, startY += lineHeight, 0);
			}
		} else if (this.hero.bonusFlat > 0 || this.hero.bonusPercent > 0) {
			GameCanvas.font.drawString(g, new StringBuffer(String
					.valueOf(Strings.bonusLabels[0])).append(
					this.hero.bonusFlat).append(" + ").append(
					this.hero.bonusPercent > 0 ? new StringBuffer(String
							.valueOf(this.hero.bonusPercent)).append("%")
							.toString() : "").toString(), 0,
					startY += lineHeight, 0);
		}
		if (this.hero.extraFlat > 0 || this.hero.extraPercent > 0) {
			GameCanvas.font.drawString(g, new StringBuffer(String
					.valueOf(Strings.bonusLabels[1])).append(
					this.hero.extraFlat).append(" + ").append(
					this.hero.extraPercent > 0 ? new StringBuffer(String
							.valueOf(this.hero.extraPercent)).append("%")
							.toString() : "").toString(), 0,
					startY += lineHeight, 0);
		}
		int scroll = 0;
		// A bar wider than 125 units is shrunk to 100 units, and a non-negative offset moves its
		// text left by that many pixels. Narrower bars draw at x 0.
		if (this.progressBar.width > 125 * BaseScreen2.unitSize) {
			this.progressBar.setWidth(100 * BaseScreen2.unitSize);
			if (this.progressBar.offset >= 0) {
				scroll = this.progressBar.offset;
			}
		}
		GameCanvas.font.drawString(g, this.progressBar.text, 0 - scroll,
				startY += lineHeight, 0);
		// The debug line goes one line below the progress text without advancing startY.
		if (GameFlow.debugMode) {
			GameCanvas.font.drawString(g, new StringBuffer(String
					.valueOf(Strings.costLabel)).append(
					this.hero.stats[3]).append(
					Strings.footerText()).toString(), 0,
					startY + lineHeight, 0);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("eb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
