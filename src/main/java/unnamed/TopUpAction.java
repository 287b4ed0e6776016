package unnamed;

import multime.MultiME;

/**
 * Tops up the player's coins: asks for the card code on the room list.
 */
final class TopUpAction implements Action {
    static {
        MultiME.classLoaded("TopUpAction");
    }

    public final void execute() {
        RoomListScreen.getInstance().openShop();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TopUpAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
