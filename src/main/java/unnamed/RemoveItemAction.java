/*
 * The confirmed removal step built by ItemActionCommand. execute asks ChatService to remove the
 * item by id and slot. It then deletes the chosen slot from the filtered list by index and from
 * the full list by identity. With mode 0 it reconnects the session if connected, and otherwise
 * advances the owner's dialog; any other mode refreshes the Store list.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class RemoveItemAction implements Action {
   final private Entry item;
   final private Vector items;
   final private int slot;
   final private Slot entry;
   final private int mode;
   final private Vector list;
   private ItemActionCommand owner;

   static {
      MultiME.classLoaded("eq");
   }

   RemoveItemAction(ItemActionCommand owner, Entry item, int slot, Vector list, Vector items, Slot entry, int mode) {
      this.owner = owner;
      this.item = item;
      this.slot = slot;
      this.list = list;
      this.items = items;
      this.entry = entry;
      this.mode = mode;
   }

   public final void execute() {
      ChatService.getInstance().removeItem(this.item.id, this.slot);
      // Removing by index assumes Hud.selectedIndex still points at the same filtered position as
      // when the command ran.
      this.list.removeElementAt(Hud.selectedIndex);
      this.items.removeElement(this.entry);
      if(this.mode == 0) {
         if(Session.getInstance().connected) {
            Session.getInstance();
            Session.reconnect();
         } else {
            this.owner.dialog.advance();
         }
      } else {
         Store.getInstance().refreshList();
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("eq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
