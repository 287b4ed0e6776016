/*
 * Opens a two-entry command menu under the two collect labels. The entries start ReadyUnitsWatcher
 * and ReadyUnitsWatcherAlt, both built with -1.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The animals' tools: collecting the ready units of either kind (ReadyUnitsWatcher,
 * ReadyUnitsWatcherAlt).
 */
final class PlantToolAction implements Action {
    static {
        MultiME.classLoaded("PlantToolAction");
    }

    public final void execute() {
        Vector commands = new Vector();
        // Label 0 pairs with the first watcher and label 1 with the alternate one.
        commands.addElement(new MenuItem(Strings.collectLabels[0], new ReadyUnitsWatcher(-1)));
        commands.addElement(new MenuItem(Strings.collectLabels[1], new ReadyUnitsWatcherAlt(-1)));
        Game.showCommands(commands);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PlantToolAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
