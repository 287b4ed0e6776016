/*
 * When executed, hands the string given at construction to GameMidlet.openUrl.
 */
package unnamed;

import main.GameMidlet;

import multime.MultiME;

final class OpenUrlAction implements Action {
   final private String url;

   static {
      MultiME.classLoaded("ew");
   }

   OpenUrlAction(String url) {
      this.url = url;
   }

   public final void execute() {
      GameMidlet.openUrl(this.url);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("ew");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
