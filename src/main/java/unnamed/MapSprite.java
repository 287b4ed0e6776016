/*
 * A map object that draws one sprite definition at its map position, scaled by
 * BaseScreen2.unitSize and skipped when outside the camera view. The definition comes from Board
 * when isSpecial is set, and from ImageDrawer otherwise. Ordinary sprites on most board types draw
 * a region of a shared sheet. Special sprites, and all sprites on board types 68, 69, 70 and 110,
 * draw a whole Frame image instead. alpha is passed as drawRegion's transform argument.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

public final class MapSprite extends MapObject {
   public short spriteId;
   public short imageIndex;
   public byte alpha;
   public boolean isSpecial = false;

   static {
      MultiME.classLoaded("er");
   }

   public MapSprite() {
   }

   public MapSprite(int kind, int x, int y, int spriteId, short imageIndex) {
      this.kind = (byte)kind;
      this.x = x;
      this.y = y;
      this.spriteId = (short)spriteId;
      this.imageIndex = imageIndex;
   }

   public final void paint(Graphics graphics) {
      SpriteDef def;
      if(this.isSpecial) {
         def = Board.getSpriteDef(this.imageIndex);
      } else {
         def = ImageDrawer.getSpriteDef(this.imageIndex);
      }

      if(!this.isSpecial && Board.type != 68 && Board.type != 69 && Board.type != 70 && Board.type != 110) {
         SpriteFrame2 frame = ImageDrawer.frames[def.frameIndex];
         // Culling is done in map units times BaseScreen2.unitSize and compared against the camera and
         // screen size in pixels.
         if((this.x + def.offsetX + frame.srcWidth) * BaseScreen2.unitSize >= Camera.getInstance().x && (this.x + def.offsetX - frame.srcWidth) * BaseScreen2.unitSize <= Camera.getInstance().x + GameCanvas.screenWidth && (this.y + def.offsetY + frame.srcHeight) * BaseScreen2.unitSize >= Camera.getInstance().y && (this.y + def.offsetY - frame.srcHeight) * BaseScreen2.unitSize <= Camera.getInstance().y + GameCanvas.height) {
            // The cull test above widens the sprite's box by the frame size on every side before
            // scaling.
            int drawX = (this.x + def.offsetX) * BaseScreen2.unitSize;
            int drawY = (this.y + def.offsetY) * BaseScreen2.unitSize;
            // Both the source rectangle and the destination are scaled by unitSize; e.g. srcX 10
            // with unitSize 2 reads from x 20. Anchor 0 is treated as top-left.
            graphics.drawRegion(ImageDrawer.getBitmap(frame.sheetId).image, frame.srcX * BaseScreen2.unitSize, frame.srcY * BaseScreen2.unitSize, frame.srcWidth * BaseScreen2.unitSize, frame.srcHeight * BaseScreen2.unitSize, this.alpha, drawX, drawY, 0);
         }
      } else {
         short frameIndex = def.frameIndex;
         int drawX = (this.x + def.offsetX) * BaseScreen2.unitSize;
         int drawY = (this.y + def.offsetY) * BaseScreen2.unitSize;
         Frame image = ImageDrawer.getFrame(frameIndex);
         // Here the cull uses the scaled draw position and the frame's pixel size, with no extra
         // margin.
         if(drawX + image.width >= Camera.getInstance().x && drawX <= Camera.getInstance().x + GameCanvas.screenWidth && drawY + image.height >= Camera.getInstance().y && drawY <= Camera.getInstance().y + GameCanvas.height) {
            // A frame whose index is -1 is not drawn even when it is in view.
            if(image.index != -1) {
               graphics.drawRegion(image.image, 0, 0, image.width, image.height, this.alpha, drawX, drawY, 0);
            }
         }
      }

   }

   public final void reset() {
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("er");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
