/*
 * Holds a sprite's grid slot, its current and target positions, and a 13-entry index table, and
 * moves the current position toward the target by halving the gap in step. Drawing goes to
 * GameCanvas.renderer with this object as argument, so the renderer reads the public fields
 * directly. Once current equals target, step returns -1 and changes nothing, so repeated calls
 * settle and then stay put.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

/**
 * Moves a sprite towards a target by halving the gap.
 */
public final class SmoothMover {

   public int currentX;
   public int currentY;
   public int targetY;
   public int targetX;
   public byte facing;
   public byte index;
   public int speed;
   public int column;
   public int row;
   public int section;
   public boolean flipX;
   public boolean flipY;
   public int[] path;

   static {
      MultiME.classLoaded("fd");
   }

   /**
    * Slots run four per row: column is index % 4, row is index / 4, and section is 0 for columns
    * 0–1 and 1 for columns 2–3; e.g. index 6 gives column 2, row 1, section 1.
    */
   public SmoothMover(byte index) {
      this.index = index;
      this.facing = 0;
      this.column = this.index % 4;
      this.row = this.index / 4;
      this.section = this.column < 2?0:1;
      int[] order;
      (order = new int[13])[1] = 1;
      order[2] = 2;
      order[3] = 3;
      order[4] = 4;
      order[5] = 5;
      order[6] = 6;
      order[7] = 7;
      order[8] = 8;
      order[9] = 9;
      order[10] = 10;
      order[11] = 11;
      order[12] = 12;
      this.path = order;
   }

   public SmoothMover(byte index, boolean shifted) {
      this(index);
      if(shifted) {
         int[] order;
         (order = new int[13])[0] = 11;
         order[1] = 12;
         order[3] = 1;
         order[4] = 2;
         order[5] = 3;
         order[6] = 4;
         order[7] = 5;
         order[8] = 6;
         order[9] = 7;
         order[10] = 8;
         order[11] = 9;
         order[12] = 10;
         this.path = order;
      }

   }

   public final void render(Graphics graphics) {
      GameCanvas.renderer.renderSprite(graphics, this);
   }

   public final void renderBackground(Graphics graphics) {
      GameCanvas.renderer.renderSpriteBackground(graphics, this);
   }

   public final void renderForeground(Graphics graphics) {
      GameCanvas.renderer.renderSpriteForeground(graphics, this);
   }

   public final void renderWithFlag(Graphics graphics, boolean flag) {
      GameCanvas.renderer.renderSpriteWithFlag(graphics, this, flag);
   }

   // Moves halfway towards the target: -1 when already there, 0 when it snaps, 2 when close, else 1.
   public final int step() {
      if(this.currentX == this.targetX && this.currentY == this.targetY) {
         return -1;
      } else if(Math.abs((this.targetX - this.currentX) / 2) <= 1 && Math.abs((this.targetY - this.currentY) / 2) <= 1) {
         this.currentX = this.targetX;
         this.currentY = this.targetY;
         return 0;
      } else {
         if(this.currentX != this.targetX) {
            // Division truncates toward zero, so a gap of 9 moves by 4 and leaves 5.
            this.currentX += (this.targetX - this.currentX) / 2;
         }

         if(this.currentY != this.targetY) {
            this.currentY += (this.targetY - this.currentY) / 2;
         }

         // Returns 2 once the remaining distance, as measured by GameUtil.distance, is within
         // speed / 5; e.g. speed 20 gives a threshold of 4.
         if(GameUtil.distance(this.currentX, this.currentY, this.targetX, this.targetY) <= this.speed / 5) {
            return 2;
         } else {
            return 1;
         }
      }
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("fd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
