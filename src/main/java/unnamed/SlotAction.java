/*
 * Action tied to one index in Game.slotItems: on execute it fetches that entry and asks the game
 * instance to use the entry's id with its count.
 */
package unnamed;

import multime.MultiME;

final class SlotAction implements Action {
    private int index;

    static {
        MultiME.classLoaded("lz");
    }

    public SlotAction(int index) {
        this.index = index;
    }

    public final void execute() {
        ItemCount item = (ItemCount) Game.slotItems.elementAt(this.index);
        Game.getInstance().useItem(item.id, item.count);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
