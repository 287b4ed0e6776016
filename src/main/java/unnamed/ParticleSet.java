package unnamed;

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

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
