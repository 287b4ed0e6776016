/*
 * A menu item that hands its painting to the Cell given at construction, passing on the position.
 * One constructor attaches an Action; the other takes an id with a fixed type value of 6.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class DrawableButton extends MenuItem {
   private Cell renderer;

   static {
      MultiME.classLoaded("ey");
   }

   public DrawableButton(String label, Action action, Cell renderer) {
      super(label, action);
      this.renderer = renderer;
   }

   public DrawableButton(String label, int id, Cell renderer) {
      super(label, 6, id);
      this.renderer = renderer;
   }

   public final void paint(Graphics graphics, int x, int y) {
      this.renderer.draw(graphics, x, y);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("ey");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
