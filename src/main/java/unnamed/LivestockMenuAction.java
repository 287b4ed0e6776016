/*
 * Opens a command menu of three icon commands, each built from one column of an Assets table and
 * bound to its own action, by handing the list to Game.showCommands in the order added.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class LivestockMenuAction implements Action
{
    //--------------------------------------------------------------------------------
    // Static data
    //--------------------------------------------------------------------------------

    public static boolean loaded;

    /**
     * Registers the class under the name "hp" and clears loaded; staticClinitSuperClone repeats
     * both steps, so a reset gives the same state as first loading.
     */
    static
    {
        MultiME.classLoaded("hp");
        loaded = false;
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        // Create the commands
        Vector cs = new Vector();
        // Reuses the farm tool entry from farmCommands for PlantToolAction.
        cs.addElement(new IconCommand(Assets.plantCommands[0][2],
                Assets.plantCommands[1][2], new SyncUnitsAction()));
        // Each command takes its two arguments from rows 0 and 1 of one column: column 2 of
        // farmCommands here, columns 2 and 3 of plantCommands for the other two.
        cs.addElement(new IconCommand(Assets.farmCommands[0][2],
                Assets.farmCommands[1][2], new PlantToolAction()));
        cs.addElement(new IconCommand(Assets.plantCommands[0][3],
                Assets.plantCommands[1][3], new PlantListAction()));
        // Display the commands.
        Game.showCommands(cs);
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hp");
        loaded = false;
    }

    /**
     * Only clears loaded; unlike staticClinitSuperClone it does not register the class again.
     */
    public static void staticSuperCleaningRoutine()
    {
        loaded = false;
    }
}
