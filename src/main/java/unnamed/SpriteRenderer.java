/*
 * Sprite whose frames are listed by index in parallel arrays of frame ids and x/y offsets.
 * drawFrame draws one frame through ImageDrawer, either from its own frame image or from a region
 * of a sprite sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class SpriteRenderer extends Entry
{

	/**
	 * The anchor argument acts as the drawing transform. When it equals GameState.mirrorTransform
	 * the offset is mirrored, so x 100, offset 4, width 10 at unitSize 1 draws at 86 instead of
	 * 104. A resourceId of -1, or a frame image id of -1, draws nothing.
	 */
	public final void drawFrame(Graphics g, int index, int x, int y, int anchor)
	{
		
		if (resourceId == -1)
			return;
		
		int id = frameIds[index];
		
		// ids from 2000 on are drawn from a separate frame image
		if (resourceId >= 2000)
		{
			Frame frame = ImageDrawer.getFrame(id);
			
			if (frame.imageId != -1)
			{
				int drawOffsetX = x + offsetX[index] * BaseScreen2.unitSize - (anchor == GameState.mirrorTransform ? (offsetX[index] * BaseScreen2.unitSize << 1) + frame.width : 0);
				int drawOffsetY = y + offsetY[index] * BaseScreen2.unitSize;
				// The whole frame image is drawn with that transform and anchor 0, top-left.
				g.drawRegion(frame.image, 0, 0, frame.width, frame.height, anchor, drawOffsetX, drawOffsetY, 0);
				return;
			}
		}
		else
		{
			SpriteFrame2 spriteFrame2 = ImageDrawer.frames[id];
			// Sheet frames scale their offset and source width by unitSize, then draw the sheet
			// region at the computed point.
			int drawOffsetX = x + offsetX[index] * BaseScreen2.unitSize - (anchor == GameState.mirrorTransform ? (offsetX[index] * BaseScreen2.unitSize << 1) + spriteFrame2.srcWidth * BaseScreen2.unitSize : 0);
			int drawOffsetY = y + offsetY[index] * BaseScreen2.unitSize;
			ImageDrawer.drawPart(g, spriteFrame2.sheetId, spriteFrame2.srcX, spriteFrame2.srcY, spriteFrame2.srcWidth,
			 spriteFrame2.srcHeight, drawOffsetX, drawOffsetY, anchor);
		}
	}

	public byte[] offsetX;
	public byte[] offsetY;
	public short[] frameIds;
	public byte extraFlag;
	public byte flags;

	static
	{
		MultiME.classLoaded("dp");
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("dp");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
