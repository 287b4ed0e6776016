/*
 * Paints six stat rows in the right half of the screen, each with a label and a value drawn
 * through GameFlow.drawText: name with level, then attack, defense, speed, range and cost.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

final class StatsPanel extends MenuItem {
	private final StatsData stats;

	static {
		MultiME.classLoaded("eg");
	}

	StatsPanel(StatsData stats) {
		super(null, null);
		this.stats = stats;
	}

	public final void paint(Graphics g, int x, int y) {
		int labelX = GameCanvas.screenWidth / 2 + 7;
		// The usable height is the screen height minus narrowOffset and two lineGaps, split into 7
		// steps. For example, height 320, offset 40 and gap 10 give a step of 37.
		int step = (GameCanvas.screenHeight - BaseScreen3.narrowOffset - (BaseScreen2.lineGap << 1))
				/ 7;
		// The first row sits half a step down, raised by half the separator image height.
		int firstY = step / 2 - GameFlow.separatorImage.getHeight() / 2;
		GameFlow.drawText(g, new StringBuffer(String
				.valueOf(Strings.statLabels[0])).append(
				this.stats.name).toString(), labelX,
				firstY, this.stats.level);
		int y1;
		GameFlow.drawText(g, Strings.statLabels[1], labelX, y1 = firstY
				+ step, this.stats.attack);
		int y2;
		GameFlow.drawText(g, Strings.statLabels[2], labelX, y2 = y1
				+ step, this.stats.defense);
		int y3;
		GameFlow.drawText(g, Strings.statLabels[3], labelX, y3 = y2
				+ step, this.stats.speed);
		int y4;
		GameFlow.drawText(g, Strings.statLabels[4], labelX, y4 = y3
				+ step, this.stats.range);
		GameFlow.drawText(g, Strings.statLabels[5],
				labelX, y4 + step, this.stats.cost);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("eg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
