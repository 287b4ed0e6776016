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
        int ui = Game.playerId;
        Vector ts = Game.plots;
        for (int i = 0; i < ts.size(); i++)
        {
            Plot job = (Plot)ts.elementAt(i);
            // Plots in state 2 get tile 120 and all others tile 34.
            if (job.state == 2) job.tile = 120;
            else job.tile = 34;
            // Update the map background.
            Board.tiles[job.row * Board.columns +
                    job.column] = (short)job.tile;
            // A request goes out only for plots that had a task. Every plot ends with task -1.
            if (job.task != -1) Actions.getInstance().requestPlot(ui, i, -1);
            job.task = -1;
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
