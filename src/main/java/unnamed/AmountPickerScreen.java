/*
 * Shows a singleton 3×3 grid of fixed amounts. The player picks one with the direction keys or the
 * pointer, then confirms or backs out through two soft-key items. init builds the layout once and
 * makes this the current dialog. update moves selectedIndex, and paint uses the same origin and
 * cell sizes as the pointer hit-test, so the two stay aligned. The confirm key opens a prompt
 * whose callback gets this screen and reads the choice through getAmounts and getSelectedIndex.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

public final class AmountPickerScreen extends BaseDialog {
   /**
    * Created on the first getInstance call and set back to null by staticSuperCleaningRoutine.
    */
   public static AmountPickerScreen instance;

   private TileSheet buttonImage;
   private int originX;
   private int originY;
   private int menuWidth;
   private int menuHeight;
   private int rowHeight;
   private int columnWidth;
   /**
    * Row-major cell index from 0 to 8: the row is selectedIndex / 3 and the column is
    * selectedIndex % 3.
    */
   private int selectedIndex;
   private int[] amounts;

   static {
      MultiME.classLoaded("ep");
   }

   public static AmountPickerScreen getInstance() {
      if(instance == null) {
         instance = new AmountPickerScreen();
      }

      return instance;
   }

   public final void init() {
      // Layout and items are built only on the first call; later calls only reshow the dialog and
      // keep the previous selection.
      if(this.buttonImage == null) {
         try {
            // Tiles are 112 wide when unitSize is 2 and 52 otherwise; their height is 16 times
            // unitSize.
            this.buttonImage = new TileSheet(MultiME.createImage(new StringBuffer(String.valueOf(Strings.getImageDir())).append("/button.png").toString(), "ep"), BaseScreen2.unitSize == 2?112:52, 16 * BaseScreen2.unitSize);
         } catch (IOException e) {
            e.printStackTrace();
         }

         // Three tiles plus padding; with unitSize 1 the width is 3*52+30 = 186, so each column is
         // 62 wide.
         this.menuWidth = this.buttonImage.tileWidth * 3 + 30 * BaseScreen2.unitSize;
         this.menuHeight = this.buttonImage.tileHeight * 3 + 60 * BaseScreen2.unitSize;
         this.originX = (GameCanvas.screenWidth - this.menuWidth) / 2;
         this.originY = (GameCanvas.height - this.menuHeight) / 2;
         this.rowHeight = this.menuHeight / 3;
         this.columnWidth = this.menuWidth / 3;
         this.amounts = new int[]{100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000};
         this.backItem = new MenuItem(Strings.confirmLabel, 0, this);
         this.settingsItem = new MenuItem(Strings.back, 1, this);
      }

      GameCanvas.currentDialog = this;
   }

   /**
    * key is the id given to each soft-key MenuItem: 0 for the confirm item and 1 for the back
    * item, which closes the dialog by clearing currentDialog.
    */
   public final void onKeyRelease(int key) {
      switch(key) {
      case 0:
         GameCanvas.showConfirm("Bạn có chắc muốn chuyển tiền không ?", new ConfirmCallback(this));
         break;
      case 1:
         GameCanvas.currentDialog = null;
      }

   }

   public final void onHide() {
   }

   public final void update() {
      super.update();
      // Keys 2 and 8 step a whole row by subtracting or adding 3, and keys 4 and 6 move within the
      // row; e.g. up from index 4 gives 1, while up from 1 does nothing.
      if(GameCanvas.isKeyPressed(2)) {
         if(this.selectedIndex / 3 > 0) {
            --this.selectedIndex;
            --this.selectedIndex;
            --this.selectedIndex;
         }
      } else if(GameCanvas.isKeyPressed(4)) {
         if(this.selectedIndex % 3 > 0) {
            --this.selectedIndex;
         }
      } else if(GameCanvas.isKeyPressed(6)) {
         if(this.selectedIndex % 3 < 2) {
            ++this.selectedIndex;
         }
      } else if(GameCanvas.isKeyPressed(8) && this.selectedIndex / 3 < 2) {
         ++this.selectedIndex;
         ++this.selectedIndex;
         ++this.selectedIndex;
      }

      if(GameCanvas.pointerPressed) {
         for(int i = 0; i < this.amounts.length; ++i) {
            if(GameCanvas.isPointerIn(this.originX + i % 3 * this.columnWidth, this.originY + i / 3 * this.rowHeight, this.columnWidth, this.rowHeight)) {
               // Consuming the press stops it from being handled again elsewhere in this frame.
               GameCanvas.pointerPressed = false;
               this.selectedIndex = i;
               break;
            }
         }
      }

   }

   public final void paint(Graphics graphics) {
      GameCanvas.background.paint(graphics);
      GameCanvas.paintBackground(graphics);
      GameCanvas.painter.drawFrame(graphics, this.originX, this.originY, this.menuWidth, this.menuHeight, 0);
      // Cells are laid out relative to the frame; the translate back must come before the soft
      // keys so they are drawn in screen coordinates.
      graphics.translate(this.originX, this.originY);

      for(int i = 0; i < this.amounts.length; ++i) {
         // Tile 1 marks the selected cell. Each button is centred in its cell, and its label sits
         // half an itemGap higher.
         this.buttonImage.drawTile(this.selectedIndex == i?1:0, this.columnWidth / 2 + i % 3 * this.columnWidth, this.rowHeight / 2 + i / 3 * this.rowHeight, 0, 3, graphics);
         GameCanvas.font.drawString(graphics, new StringBuffer(String.valueOf(this.amounts[i])).toString(), this.columnWidth / 2 + i % 3 * this.columnWidth, this.rowHeight / 2 + i / 3 * this.rowHeight - BaseScreen2.itemGap / 2, 2);
      }

      graphics.translate(-this.originX, -this.originY);
      GameCanvas.paintBackground(graphics);
      GameCanvas.painter.drawSoftKeys(graphics, this.backItem, null, this.settingsItem);
   }

   /**
    * Lets the confirm callback read the private amounts and selection.
    */
   static int[] getAmounts(AmountPickerScreen screen) {
      return screen.amounts;
   }

   static int getSelectedIndex(AmountPickerScreen screen) {
      return screen.selectedIndex;
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("ep");
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }

}
