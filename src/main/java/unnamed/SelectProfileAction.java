/*
 * Plays the unit's sound, then removes the chat at ChatService's currentIndex. The chat is looked
 * up before the sound plays, so the removal targets the entry that was current when execute began.
 */
package unnamed;

import multime.MultiME;

final class SelectProfileAction implements Action {
   final private Unit unit;

   static {
      MultiME.classLoaded("eu");
   }

   SelectProfileAction(Unit unit) {
      this.unit = unit;
   }

   public final void execute() {
      int index = ChatService.getInstance().currentIndex;
      Account chat = ChatService.getInstance().getChat(index);
      MusicPlayer.getInstance().play(this.unit.soundId);
      ChatService.getInstance().removeChat(chat);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("eu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
