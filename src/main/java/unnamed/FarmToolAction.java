/*
 * When run, builds the farm's tool list and hands it to Game.showCommands: a turn entry first,
 * then one entry per action in Game.requirements, each pairing that action's label with a
 * RequirementChecker over its needs.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The farm's tools: the turn (TurnProcessor), and each action of the farm that needs items
 * (RequirementChecker).
 */
final class FarmToolAction implements Action {
    static {
        MultiME.classLoaded("FarmToolAction");
    }

    public final void execute() {
        Vector commands = new Vector();
        commands.addElement(new MenuItem(Strings.turnLabel, new TurnProcessor()));
        // Entries keep the order of Game.requirements; an empty list leaves the turn entry alone.
        for (int i = 0; i < Game.requirements.size(); i++) {
            ItemRequirements requirements = (ItemRequirements) Game.requirements.elementAt(i);
            commands.addElement(new MenuItem(requirements.label, new RequirementChecker(requirements)));
        }
        Game.showCommands(commands);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("FarmToolAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
