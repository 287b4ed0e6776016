/*
 * Moves Settings.selection among positions 0 to 7 using one fixed transition table per direction
 * key. Only the first pressed key in the order down, up, right, left is handled per call. Any
 * handled key sets Settings.changed, even when the position has no move for that key. The
 * selection is written back only while changed is true.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class MoveCursorAction implements Action {
   static {
      MultiME.classLoaded("fc");
   }

   public final void execute() {
      int selection = Settings.getInstance().selection;
      // Down: 0→5, 1→4, 3→6, 2→7, 4→7; positions 5, 6 and 7 stay put.
      if(GameCanvas.isKeyPressed(8)) {
         if(selection == 0) {
            selection = 5;
         } else if(selection == 1) {
            selection = 4;
         } else if(selection == 3) {
            selection = 6;
         } else if(selection == 2) {
            selection = 7;
         } else if(selection == 4) {
            selection = 7;
         }

         Settings.getInstance().changed = true;
      } else if(GameCanvas.isKeyPressed(2)) {
         if(selection == 4) {
            selection = 1;
         } else if(selection == 5) {
            selection = 0;
         } else if(selection == 6) {
            selection = 3;
         } else if(selection == 7) {
            selection = 4;
         } else if(selection == 3) {
            selection = 0;
         }

         Settings.getInstance().changed = true;
      } else if(GameCanvas.isKeyPressed(6)) {
         if(selection == 0) {
            selection = 3;
         } else if(selection == 1) {
            selection = 2;
         } else if(selection == 3) {
            selection = 4;
         } else if(selection == 4) {
            selection = 2;
         } else if(selection == 6) {
            selection = 7;
         } else if(selection == 5) {
            selection = 3;
         }

         Settings.getInstance().changed = true;
      } else if(GameCanvas.isKeyPressed(4)) {
         if(selection == 1) {
            selection = 3;
         } else if(selection == 2) {
            selection = 1;
         } else if(selection == 3) {
            selection = 0;
         } else if(selection == 6) {
            selection = 5;
         } else if(selection == 7) {
            selection = 6;
         } else if(selection == 4) {
            selection = 3;
         }

         Settings.getInstance().changed = true;
      }

      // changed can still be true from an earlier call, in which case the unchanged local copy is
      // written back with no effect.
      if(Settings.getInstance().changed) {
         Settings.getInstance().selection = selection;
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("fc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
