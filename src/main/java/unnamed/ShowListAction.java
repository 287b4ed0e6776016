/*
 * When executed, only asks the Game singleton to show its list.
 */
package unnamed;

import multime.MultiME;

final class ShowListAction implements Action {
   static {
      MultiME.classLoaded("fb");
   }

   public final void execute() {
      Game.getInstance().showList();
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("fb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
