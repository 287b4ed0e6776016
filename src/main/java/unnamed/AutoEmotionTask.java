package unnamed;

import multime.MultiME;

final class AutoEmotionTask implements Action, Runnable
{
    //--------------------------------------------------------------------------------
    // Static data
    //--------------------------------------------------------------------------------

    /** Whether timer is running. */
    public static boolean running;

    /** The thread that sends the refresh; an older one leaves when it wakes. */
    private static Thread loop;

    //--------------------------------------------------------------------------------
    // Instance data
    //--------------------------------------------------------------------------------

    /** Whether refresh timer is enabled. */
    private boolean enabled;

    static
    {
        MultiME.classLoaded("hq");
        running = false;
    }

    //--------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------

    /**
     * Creates a new AutoEmotionTask.
     *
     * @param enabled whether refresh timer is enabled.
     */
    public AutoEmotionTask(boolean enabled)
    {
        this.enabled = enabled;
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        // A disabled AutoEmotionTask only stops a running loop. It never starts one.
        if (!this.enabled) AutoEmotionTask.running = false;
        else
        {
            if (AutoEmotionTask.running) return;
            AutoEmotionTask.running = true;
            (AutoEmotionTask.loop = new Thread(this)).start();
        }
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Runnable
    //--------------------------------------------------------------------------------

    /**
     * Thread entry point.
     */
    public final void run()
    {
        // The flag is checked only after sleep and send. After a stop, the loop can still send one
        // more request 13 up to 1.5 s later.
        while (AutoEmotionTask.running && AutoEmotionTask.loop == Thread.currentThread())
        {
            try
            {
                Thread.sleep(1500);
            }
            catch (InterruptedException e) {}
            Network.getInstance().send(13);
        }
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hq");
        running = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        running = false;
    }
}
