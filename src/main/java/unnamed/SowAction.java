/*
 * The seed field picks the mode. The no-argument form builds a menu holding one seeded SowAction
 * per kind held. Choosing an entry runs that action, which sends one request per free plot and
 * marks each plot locally.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * Sowing. Without a seed it offers the seeds held (items of type 1); with one it sows it on every
 * plot without a task (frame 56 with the seed as the task).
 */
final class SowAction implements Action {
    /**
     * -1 means no seed chosen yet; any other value is an item id.
     */
    private final int seed;

    static {
        MultiME.classLoaded("SowAction");
    }

    SowAction() {
        this(-1);
    }

    SowAction(int seed) {
        this.seed = seed;
    }

    public final void execute() {
        if (this.seed == -1) {
            Vector seeds = new Vector();
            for (int i = 0; i < Game.resourceCounts.size(); i++) {
                ItemCount held = (ItemCount) Game.resourceCounts.elementAt(i);
                ItemEntry entry = GameData.getItem(held.id);
                // Entries with no catalogue item or a count of 0 are skipped, so a used-up seed
                // leaves the menu.
                if (entry != null && entry.type == 1 && held.count > 0) {
                    seeds.addElement(new MenuItem(entry.name + "(" + held.count + ")", new SowAction(held.id)));
                }
            }
            if (seeds.isEmpty()) {
                // When nothing qualifies, a dialog with BuildMenuTask appears instead of an empty
                // menu.
                Dialog2.show(Assets.dialogTitles[2], Strings.noSeeds, new BuildMenuTask());
            } else {
                Game.showCommands(seeds);
            }
            return;
        }
        int sown = 0;
        for (int i = 0; i < Game.plots.size(); i++) {
            Plot plot = (Plot) Game.plots.elementAt(i);
            if (plot.task == -1) {
                Actions.getInstance().requestPlot(Game.playerId, i, this.seed);
                // Marking the plot at once means a second run skips it, since only task -1 counts
                // as free.
                plot.task = this.seed;
                sown++;
            }
        }
        // With three free plots out of five, sown is 3; with none free, 0 is shown.
        GameCanvas.showMessage(Strings.sownLabel + " " + sown);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SowAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
