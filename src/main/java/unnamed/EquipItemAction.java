/*
 * A deferred equip: execute sends itemId and count, cut down to short and byte, with a constant 2,
 * then clears Hud.busy. The constructor ignores its third argument.
 */
package unnamed;

import multime.MultiME;

final class EquipItemAction implements Action {
   final private int itemId;
   final private int count;

   static {
      MultiME.classLoaded("f");
   }

   EquipItemAction(int itemId, int count, int extra) {
      this.itemId = itemId;
      this.count = count;
   }

   public final void execute() {
      Actions.getInstance().equip((short)this.itemId, (byte)this.count, 2);
      Hud.busy = false;
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("f");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
