/*
 * Turns each resource count whose id lies from 111 to 115 inclusive into a cell button labelled
 * with the cell's label and the count, and shows the buttons as commands. When no count qualifies,
 * it shows a dialog whose action is a BuildMenuTask instead.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class CareMenuAction implements Action
{
    static
    {
        MultiME.classLoaded("hr");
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
        int i;
        ItemCount ic;
        Cell cell;
        Vector commands = new Vector();
        Vector items = Game.resourceCounts;
        for (i = 0; i < items.size(); i++)
        {
            ic = (ItemCount)items.elementAt(i);
            // Only ids 111 through 115 qualify, so a count with id 110 or 116 is skipped.
            if (ic.id >= 111 && ic.id <= 115)
            {
                // The returned cell is used straight away, so findCell must yield a cell for every
                // id in this range.
                cell = Game.findCell(ic.id);
                // For a cell label "X" and a count of 3, the button text is "X(3)".
                commands.addElement(new CellButton(cell.label + "(" +
                        ic.count + ")",
                        new JobMonitor(ic.id), cell));
            }
        }
        // If no count qualified, the list stays empty and the dialog branch runs.
        if (commands.size() > 0)
        {
            // Display the commands.
            Game.showCommands(commands);
        }
        else
        {
            // Display a dialog.
            Dialog2.show(Assets.dialogTitles[2], Assets.notices[4],
                    new BuildMenuTask());
        }
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hr");
    }

    public static void staticSuperCleaningRoutine() {}
}
