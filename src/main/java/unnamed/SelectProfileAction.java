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

   /**
    * The current chat is looked up before it is removed. The unit's sound plays once, without
    * looping, and then that chat window closes.
    */
   public final void run() {
      int index = ChatScreen.getInstance().currentIndex;
      ChatWindow chat = ChatScreen.getInstance().getChat(index);
      Network.getInstance().playSound(this.unit.soundId, false);
      ChatScreen.getInstance().removeChat(chat);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("eu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
