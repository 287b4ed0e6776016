/*
 * When run, feeds the stored unit with the first resource count whose id is 120. It hands the
 * camp's item use the owner, that item's cell, the id and the unit. With no such count it shows a
 * missing-item message and opens camp page 8.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class FeedUnitAction implements Action {
    private Camp owner;
    private final Unit unit;

    static {
        MultiME.classLoaded("g");
    }

    FeedUnitAction(final Camp owner, final Unit unit) {
        this.owner = owner;
        this.unit = unit;
    }

    @Override
    public final void execute() {
        int found = 0;
        for (int n = 0; n < Game.resourceCounts.size(); ++n) {
            ItemCount held;
            // The cell is looked up for every count, before the id is checked.
            final Cell cell = Game.findCell((held = (ItemCount) Game.resourceCounts.elementAt(n)).id);
            if (held.id == 120) {
                Camp.useItem(this.owner, cell, held.id, this.unit);
                found = 1;
                break;
            }
        }
        if (found == 0) {
            GameCanvas.showMessage(Strings.missingItemMessage);
            Camp.getInstance().showPage(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("g");
    }

    public static void staticSuperCleaningRoutine() {}
}
