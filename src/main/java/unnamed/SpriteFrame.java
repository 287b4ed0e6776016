/*
 * Holds one frame's data and draws one of its entries by index. Composite frames hand the id to
 * GameData.drawFrame; plain ones copy a region from the sheet image named by GameData.frames, with
 * the source rectangle scaled by BaseScreen2.unitSize.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class SpriteFrame {
	static {
		MultiME.classLoaded("ek");
	}

	public SpriteFrame() {
		sheetId = -1;
		offset = new short[2];
		composite = false;
		speed = 1;
	}

	public final void draw(Graphics g, int frameIndex, int x, int y, int anchor) {
		if (composite) {
			GameData.drawFrame(g, frameIds[frameIndex], x, y,
					anchor);
		} else {
			// With unitSize 2, a source rectangle at 10,4 sized 8x8 is read from 20,8 sized 16x16.
			// frameIndex must lie within frameIds.
			SpriteFrame2 f = GameData.frames[frameIds[frameIndex]];
			g.drawRegion(GameData.sheetImages[f.sheetId],
					f.srcX * BaseScreen2.unitSize, f.srcY * BaseScreen2.unitSize,
					f.srcWidth * BaseScreen2.unitSize, f.srcHeight
							* BaseScreen2.unitSize, 0, x, y, anchor);
		}

	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ek");
	}

	public static void staticSuperCleaningRoutine() {}

	public short[] frameIds;
	public short duration;
	public byte[] data;
	public String label;
	public String text;
	public short flags;
	public short sheetId;
	public short width;
	public short height;
	public short[] offset;
	public boolean composite;
	public byte speed;
	public short anchor;
	/** What making one costs, by resource; costs[0] above 0 means it is bought by the batch. */
	public short[] costs;
}
