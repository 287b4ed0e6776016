/*
 * Runs unit synchronization on a background thread. Each pass sends a request with code 122 for
 * every unit whose progress is below 100, then waits until Flags.waiting is cleared elsewhere. The
 * loop ends after a pass that sends nothing. The static running flag stops a second thread from
 * starting meanwhile, and a closing message reports whether any request was sent.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class SyncUnitsAction implements Action, Runnable
{
    //--------------------------------------------------------------------------------
    // Static data
    //--------------------------------------------------------------------------------

    private static boolean running;

    static
    {
        MultiME.classLoaded("hj");
        running = false;
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        // No second thread starts while an earlier run still has running set.
        if (SyncUnitsAction.running) return;

        // running is set before the thread starts, so a second execute call made right afterwards
        // returns early.
        SyncUnitsAction.running = true;
        new Thread(this).start();
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Runnable
    //--------------------------------------------------------------------------------

    /**
     * Thread entry point.
     */
    public final void run()
    {
        // Send synchronization requests.
        int unitCount = Game.units.size(), playerId = Game.playerId;
        // ok becomes true once any request has been sent in any pass, and it picks text [0][4]
        // over [0][5] at the end.
        boolean ok = false;
        TextUtil.queueTask(122, unitCount, 1);
        while (true)
        {
            // unitCount is fixed when the thread starts, so units added later are not visited, and
            // Game.units must still hold at least that many elements.
            for (int i = 0; i < unitCount; i++)
            {
                Unit unit = (Unit)Game.units.elementAt(i);
                if (unit.progress < 100)
                {
                    // The flag is set before each request. The wait below spins in 10 ms steps
                    // until other code clears it.
                    Flags.waiting = true;    // Mark as waiting for synchronization.
                    Actions.getInstance().requestUnit(playerId, unit.id, 122);    // Unit synchronization.
                    ok = true;
                }
            }
            // A pass that finds every unit at 100 or more never sets waiting, so the loop exits
            // here without waiting.
            if (!Flags.waiting) break;

            while (Flags.waiting) TextUtil.sleepMs(10);
            TextUtil.queueTask(122, unitCount, 1);
        }
        // running is cleared before the message, so a new run can start from then on.
        SyncUnitsAction.running = false;
        // Display result message box.
        if (ok) GameCanvas.showMessage(Assets.texts[0][4]);
        else GameCanvas.showMessage(Assets.texts[0][5]);
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hj");
        running = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        running = false;
    }
}
