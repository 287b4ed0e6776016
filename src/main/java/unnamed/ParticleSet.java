package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class ParticleSet {
	int x;
	int y;
	int[] angles;
	int[] offsets;
	byte[] sizes;
	byte[] directions;
	byte[] speeds;

	static {
		MultiME.classLoaded("lv");
	}

	public ParticleSet(int startX, int startY) {
		this.x = startX;
		this.y = startY;
		this.angles = new int[3];
		this.offsets = new int[3];
		this.sizes = new byte[3];
		this.directions = new byte[3];
		this.speeds = new byte[3];
		for (int i = 0; i < 3; i++) {
			this.sizes[i] = (byte) GameUtil.randomInt(8);
			this.offsets[i] = -i * 20;
			this.directions[i] = (byte) (GameUtil.randomInt(2) == 0 ? 1 : -1);
			this.speeds[i] = 6;
		}
	}

	/**
	 * One frame: a spark waits while its offset is below 0, then rises by its speed and drifts
	 * its own way; past 60 units it starts again from the bottom.
	 */
	public final void tick() {
		for (int i = 0; i < 3; i++) {
			this.offsets[i] += this.speeds[i];
			if (this.offsets[i] > 0) {
				this.angles[i] += this.directions[i];
			}
			if (this.offsets[i] > 60) {
				this.offsets[i] = 0;
				this.angles[i] = 0;
			}
		}
	}

	/** The sparks that have risen, in units scaled by unitSize, their size from sizes. */
	public final void paint(Graphics g) {
		int u = BaseScreen2.unitSize;
		for (int i = 0; i < 3; i++) {
			if (this.offsets[i] >= 0) {
				int r = (this.sizes[i] + 2) * u;
				g.setColor(i == 0 ? 0xFFE040 : i == 1 ? 0xFF8040 : 0xFFFFFF);
				g.fillArc((this.x + this.angles[i] * 2) * u - r, (this.y - this.offsets[i]) * u - r, r * 2, r * 2, 0, 360);
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
