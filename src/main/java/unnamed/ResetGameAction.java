/*
 * Sends a game reset with argument 0 through ChatService, then goes back to the previous screen.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class ResetGameAction implements Action {
   static {
      MultiME.classLoaded("ev");
   }

   public final void execute() {
      ChatService.getInstance().resetGame(0);
      GameCanvas.goBack();
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("ev");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
