package unnamed;

import main.MainCanvas;

import multime.MultiME;

/**
 * Asks for reset confirmation. Only a confirm runs ResetGameAction.
 */
final class OpenShopAction implements Action {
   static {
      MultiME.classLoaded("es");
   }

   public final void run() {
      MainCanvas.showDialog(Strings.resetConfirm, new ResetGameAction());
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("es");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
