package unnamed;

import java.util.Vector;

import multime.MultiME;

final class PloughAction implements Action, Runnable
{
    //--------------------------------------------------------------------------------
    // Instance data
    //--------------------------------------------------------------------------------

    /** Whether action is confirmed. */
    private final boolean confirmed;

    static
    {
        MultiME.classLoaded("hn");
    }

    //--------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------

    /**
     * Creates a new PloughAction.
     *
     * @param confirmed whether action is confirmed.
     */
    public PloughAction(boolean confirmed)
    {
        this.confirmed = confirmed;
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        // The unconfirmed path only asks. The dialog's action is a confirmed PloughAction, so the work runs
        // only after the user accepts.
        if (!this.confirmed)
        {
            Dialog2.show(Assets.dialogTitles[0], "Bạn có chắc muốn làm đất?\n(Cây cũ sẽ bị phá nếu có)",
                    new PloughAction(true));
        }
        else new Thread(this).start();
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Runnable
    //--------------------------------------------------------------------------------

    /**
     * Thread entry point.
     */
    public final void run()
    {
        int playerId = Game.playerId;
        Vector plots = Game.plots;
        for (int i = 0; i < plots.size(); i++)
        {
            Plot plot = (Plot)plots.elementAt(i);
            // Plots in state 2 get tile 120 and all others tile 34.
            if (plot.state == 2) plot.tile = 120;
            else plot.tile = 34;
            // Update the map background.
            Board.tiles[plot.row * Board.columns +
                    plot.column] = (short)plot.tile;
            // A request goes out only for plots that had a task. Every plot ends with task -1.
            if (plot.task != -1) Actions.getInstance().requestPlot(playerId, i, -1);
            plot.task = -1;
        }
        // Display a confirmation dialog.
        Dialog2.show(Assets.dialogTitles[0], "Đã làm đất xong! Gieo hạt luôn?", new SowAction());
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hn");
    }

    public static void staticSuperCleaningRoutine() {}
}
