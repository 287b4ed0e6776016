/*
 * Builds the hud's three tabs of selectable entries, then may start the tutorial. Control runs
 * straight through. It gathers slot and target entries, then cell entries, then clears the hud's
 * tabs. It installs the three lists under their titles, and finally starts a tutorial on the tab
 * root when tutorials are on and none has been shown yet.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

public final class FarmBagTabsAction implements Action {
    static {
        MultiME.classLoaded("fz");
    }

    @Override
    public final void execute() {
        final Vector slotTab = new Vector();
        for (int i = 0; i < GameData.fixedItems.length; ++i) {
            // Each entry keeps its index i. The request action gets that same index along with the
            // fixed item's id.
            slotTab.addElement(new SlotMenuItem(Strings.selectLabel, new SendRequestAction(GameData.fixedItems[i].id, i), i));
        }
        // On stage 29 the first tab holds only the fixed items, with no targets after them.
        if (Board.stage != 29) {
            for (int j = 0; j < GameData.targets.size(); ++j) {
                final ItemEntry itemEntry = (ItemEntry) GameData.targets.elementAt(j);
                slotTab.addElement(new TargetMenuItem(Strings.selectLabel, new TargetAction(itemEntry), itemEntry, j));
            }
        }
        final Vector cellTab = new Vector();
        for (int k = 0; k < Game.cells.size(); ++k) {
            final Cell cell;
            // A cell is listed only if it is enabled and gridX or gridY is above zero. A cell with
            // both coordinates zero or below is left out.
            if ((cell = (Cell) Game.cells.elementAt(k)).enabled && (cell.gridY > 0 || cell.gridX > 0)) {
                cellTab.addElement(new ItemMenuItem(Strings.selectLabel, new ItemAction(cell), cell, k));
            }
        }
        Hud.getInstance().clearTabs();
        Hud.getInstance().setTabs(new String[] { Strings.firstTabTitle, Strings.secondTabTitle, Strings.thirdTabTitle }, new Vector[] { slotTab, cellTab, Camp.getInstance().tabItems() }, null);
        if (GameCanvas.tutorialEnabled && !Tutorial.shown) {
            GameCanvas.tutorial = new Tutorial();
            GameCanvas.tutorial.start(Hud.tabRoot);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fz");
    }

    public static void staticSuperCleaningRoutine() {}
}
