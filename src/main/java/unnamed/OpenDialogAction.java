/*
 * Opens the shared Dialog with a two-entry list: first the MenuItem given at construction, then a
 * reset entry whose action is ConfirmResetGameAction.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class OpenDialogAction implements Action {
   final private MenuItem action;

   static {
      MultiME.classLoaded("et");
   }

   OpenDialogAction(MenuItem action) {
      this.action = action;
   }

   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(this.action);
      items.addElement(new MenuItem(Strings.resetLabel, new ConfirmResetGameAction()));
      Dialog.getInstance().show(items, 0);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("et");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
