/*
 * Singleton that draws a thin vertical scrollbar. setRange sizes the bar from the list's total and
 * visible lengths, updatePosition records the positions and recomputes the bar offset, and draw
 * paints it. Both updatePosition and draw act only while the two positions differ by more than 5
 * or the shared scroller is moving or dragged. staticSuperCleaningRoutine drops the instance, so
 * the next getInstance builds a fresh one.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

public final class ScrollIndicator {
	private static ScrollIndicator instance = null;
	private boolean hidden = false;
	private int malPos;
	private int rt;
	private int barPos;
	private int velkostlisty;
	private int velkoszoznamu;
	private int barsize;

	static {
		MultiME.classLoaded("lt");
	}

	public static ScrollIndicator getInstance() {
		return instance == null ? (instance = new ScrollIndicator()) : instance;
	}

	public final void setRange(int listTotal, int listSize) {
		if (listTotal < listSize) {
			this.hidden = true;
			return;
		}
		this.hidden = false;
		this.velkoszoznamu = listTotal;
		this.velkostlisty = listSize;
		// The bar length is the visible length scaled by visible/total, e.g. 200 * 200 / 800 = 50.
		// It is raised to at least 1, and a list shorter than its view hides the bar instead.
		this.barsize = listSize * listSize / listTotal;
		if (this.barsize <= 0) {
			this.barsize = 1;
		}
	}

	public final void updatePosition(int rt, int malPos) {
		this.rt = rt;
		this.malPos = malPos;
		// The offset is only recalculated under the same condition draw uses, so while idle the
		// stored offset keeps its last value.
		if (!this.hidden && (GameUtil.absValue(this.malPos - this.rt) > 5 || GameCanvas.scroller.velocityX != 0 || GameCanvas.scroller.dragging)) {
			// position is kept scaled by 100 and divided back when drawn
			this.barPos = rt * 100 / (this.velkoszoznamu * 100 / 100) * (this.velkostlisty * 100 / 100);
		}
	}

	public final void draw(Graphics g, int drawX) {
		if (!this.hidden && (GameUtil.absValue(this.malPos - this.rt) > 5 || GameCanvas.scroller.velocityX != 0 || GameCanvas.scroller.dragging)) {
			g.setColor(Camera.getInstance().borderColor);
			// The clip is a column 6 wide and 2 taller than the visible length, so the 4-wide bar
			// cannot paint outside that track.
			g.setClip(drawX - 1, -1, 6, this.velkostlisty + 2);
			g.fillRect(drawX, 0 + this.barPos / 100, 4, this.barsize);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lt");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
