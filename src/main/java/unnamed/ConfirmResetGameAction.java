/*
 * Each run pairs the reset question with a new ResetGameAction through GameCanvas.showConfirm;
 * nothing is reset here.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

/**
 * Asks for reset confirmation. Only a confirm runs ResetGameAction.
 */
final class ConfirmResetGameAction implements Action {
   static {
      MultiME.classLoaded("es");
   }

   public final void execute() {
      GameCanvas.showConfirm(Strings.resetConfirm, new ResetGameAction());
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("es");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
