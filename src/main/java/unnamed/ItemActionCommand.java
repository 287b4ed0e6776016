/*
 * Acts on the HUD's current selection within a slot list. execute first drops slots whose item has
 * no entry or whose category is 30 or 40, so Hud.selectedIndex indexes the filtered list rather
 * than entries. If the index is in range and the item is not consumable, or kind is 1, it asks for
 * confirmation and gives a RemoveItemAction both lists and the chosen slot.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;

import multime.MultiME;

final class ItemActionCommand implements Action {
   final GameFlow dialog;
   final private int kind;
   final private Vector entries;
   final private int count;

   static {
      MultiME.classLoaded("ex");
   }

   ItemActionCommand(GameFlow dialog, Vector entries, int kind, int count) {
      this.dialog = dialog;
      this.entries = entries;
      this.kind = kind;
      this.count = count;
   }

   public final void execute() {
      Vector filtered = new Vector();

      for(int i = 0; i < this.entries.size(); ++i) {
         Slot slot;
         Entry entry;
         if((entry = ImageDrawer.getEntry((slot = (Slot)this.entries.elementAt(i)).itemId)) != null && entry.category != 30 && entry.category != 40) {
            filtered.addElement(slot);
         }
      }

      if(Hud.selectedIndex < filtered.size()) {
         Slot selected;
         Entry item;
         if(!ImageDrawer.isConsumable((item = ImageDrawer.getEntry((selected = (Slot)filtered.elementAt(Hud.selectedIndex)).itemId)).category) || this.kind == 1) {
            // By argument order, kind fills RemoveItemAction's slot parameter and count fills its
            // mode, so a count of 0 leads to the reconnect-or-advance branch there.
            GameCanvas.showConfirm(Strings.removeItemConfirm, new RemoveItemAction(this, item, this.kind, filtered, this.entries, selected, this.count));
         }
      }
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("ex");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
