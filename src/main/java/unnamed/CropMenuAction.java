/*
 * Shows four farm commands: a plough button whose action asks for confirmation first, then icon
 * commands for the care menu, a farm tool action and a sow action. Their texts come from
 * Assets.farmCommands.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class CropMenuAction implements Action
{
    //--------------------------------------------------------------------------------
    // Static data
    //--------------------------------------------------------------------------------

    public static boolean loaded;

    /**
     * loaded is set to false here, in the clone routine and in the cleaning routine. Nothing in
     * this class sets it to true.
     */
    static
    {
        MultiME.classLoaded("ho");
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
        // The first command uses an unconfirmed PloughAction, so it always goes through the confirmation
        // dialog.
        cs.addElement(new SpriteButton(Assets.farmCommands[1][5],
                new PloughAction(false), 1));
        // Each icon command takes index 1, 2 or 3 of both rows of farmCommands, matched to its
        // action. Index 5 of row 1 labels the plough button above.
        cs.addElement(new IconCommand(Assets.farmCommands[0][1],
                Assets.farmCommands[1][1], new CareMenuAction()));
        cs.addElement(new IconCommand(Assets.farmCommands[0][2],
                Assets.farmCommands[1][2], new FarmToolAction()));
        cs.addElement(new IconCommand(Assets.farmCommands[0][3],
                Assets.farmCommands[1][3], new SowAction()));
        // Display the commands.
        Game.showCommands(cs);
    }

    /**
     * Repeats the static initializer's steps: it registers the class and clears loaded.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ho");
        loaded = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        loaded = false;
    }
}
