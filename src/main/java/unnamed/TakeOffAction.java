/*
 * When run, cancels the stored slot id through the chat service with -1 as the second argument,
 * then runs the hud's settings item.
 */
package unnamed;

import multime.MultiME;

final class TakeOffAction implements Action {
    private final short slotId;

    static {
        MultiME.classLoaded("fu");
    }

    TakeOffAction(final short slotId) {
        this.slotId = slotId;
    }

    @Override
    public final void execute() {
        ChatService.getInstance().cancel(this.slotId, -1);
        Hud.getInstance().settingsItem.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fu");
    }

    public static void staticSuperCleaningRoutine() {}
}
