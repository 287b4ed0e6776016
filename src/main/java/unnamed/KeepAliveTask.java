package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class KeepAliveTask implements Action, Runnable {
    public static boolean running;
    /** The thread that pings; an older one leaves when it wakes. */
    private static Thread loop;
    private final boolean keepAlive;

    static {
        MultiME.classLoaded("od");
        running = false;
    }

    public KeepAliveTask(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public final void execute() {
        if (!keepAlive) {
            running = false;
            GameCanvas.showMessage(Assets.toggleTexts[1][2]);
            return;
        }

        if (running)
            return;

        running = true;
        (loop = new Thread(this)).start();
        GameCanvas.showMessage(Assets.toggleTexts[1][1]);
    }

    public final void run() {
        while (running && loop == Thread.currentThread()) {
            Network.getInstance().ping();
            TextUtil.sleepMs(5000);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("od");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
