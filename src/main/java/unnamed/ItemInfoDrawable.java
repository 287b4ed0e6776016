/*
 * An unlabelled menu item that paints an info panel for a unit. It draws the HUD panel and the
 * unit's sprite, then lines for the name, the level with its percent, the cost and an icon label,
 * and the icon itself when iconId is not -1. Text is centred horizontally and stacked at multiples
 * of lineHeight below a top position built from the title bar, the line gap, unitSize and
 * Hud.offsetY.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

final class ItemInfoDrawable extends MenuItem {
   final private Unit unit;
   final private byte level;
   final private byte percent;
   final private int cost;
   final private short iconId;

   static {
      MultiME.classLoaded("fa");
   }

   ItemInfoDrawable(Unit unit, byte level, byte percent, int cost, short iconId) {
      super(null, 0);
      this.unit = unit;
      this.level = level;
      this.percent = percent;
      this.cost = cost;
      this.iconId = iconId;
   }

   public final void paint(Graphics graphics, int x, int y) {
      GameCanvas.hud.paintPanel(graphics);
      // With unitSize 1 the last term is 0, so top is Camera.titleBarHeight + 2 * lineGap + 10 +
      // Hud.offsetY. With unitSize 2 it is 20 + 30 = 50 more than 2 * lineGap.
      int top = Camera.titleBarHeight + (BaseScreen2.lineGap << 1) + 10 * BaseScreen2.unitSize + 30 * (BaseScreen2.unitSize - 1) + Hud.offsetY;
      byte lineHeight = BaseScreen2.lineHeight;
      this.unit.paint(graphics, GameCanvas.screenWidth / 2, top, false);
      // The name is read after a cast, so the unit must be a Hero.
      String text = String.valueOf(new StringBuffer(String.valueOf(Strings.nameLabel)).append(((Hero)this.unit).name).toString());
      GameCanvas.font.drawString(graphics, text, GameCanvas.screenWidth / 2, top + lineHeight, 2);
      text = String.valueOf(new StringBuffer(String.valueOf(Strings.statLabels[3])).append(this.level).append(" (").append(this.percent).append("%)").toString());
      GameCanvas.font.drawString(graphics, text, GameCanvas.screenWidth / 2, top + (lineHeight << 1), 2);
      text = String.valueOf(new StringBuffer(String.valueOf(Strings.costLabel)).append(this.cost).toString());
      GameCanvas.font.drawString(graphics, text, GameCanvas.screenWidth / 2, top + lineHeight * 3, 2);
      text = String.valueOf(new StringBuffer(String.valueOf(Strings.iconLabel)).append(": ").toString());
      GameCanvas.font.drawString(graphics, text, GameCanvas.screenWidth / 2, top + (lineHeight << 2), 2);
      // -1 means there is no icon; otherwise the entry is cast to ItemEntry and drawn at six lines
      // below top, two lines under the icon label.
      if(this.iconId != -1) {
         ((ItemEntry)ImageDrawer.getEntry(this.iconId)).draw(graphics, GameCanvas.screenWidth / 2, top + lineHeight * 6, 3);
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("fa");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
