/*
 * Checks two text fields before creating a profile. If the first field is empty it shows the first
 * notice and stops; otherwise, if the second is empty, it shows the second. Only with both filled
 * does it pass the stored name and both values to ChatService.createProfile, replay the screen's
 * back item through onPointerUp, and go back.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class SaveNameAction implements Action {
   final private String name;
   private OptionListScreen screen;
   final private OptionItem[] fields;

   static {
      MultiME.classLoaded("ez");
   }

   SaveNameAction(OptionListScreen screen, String name, OptionItem[] fields) {
      this.screen = screen;
      this.name = name;
      this.fields = fields;
   }

   public final void execute() {
      OptionListScreen form = this.screen;
      String profileName = this.name;
      String firstValue = this.fields[0].getText();
      String secondValue = this.fields[1].getText();
      // The first field wins: the second is checked only when the first has text.
      if(firstValue.equals("")) {
         GameCanvas.showNotice(Strings.emptyFieldErrors[0]);
      } else if(secondValue.equals("")) {
         GameCanvas.showNotice(Strings.emptyFieldErrors[1]);
      } else {
         ChatService.getInstance().createProfile(profileName, firstValue, secondValue);
         form.onPointerUp(form.backItem.id, form.backItem.param);
         GameCanvas.goBack();
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("ez");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
