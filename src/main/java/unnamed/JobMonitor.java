package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class JobMonitor implements Action, Runnable {
    private final int mode;
    private static boolean running;

    static {
        MultiME.classLoaded("nx");
        running = false;
    }

    public JobMonitor(int mode) {
        this.mode = mode;
    }

    public final void execute() {
        if (running)
            return;

        running = true;
        new Thread(this).start();
    }

    public final void run() {
        TaskState.active = true;
        boolean changed = false;
        int snapshot = Game.ownerId;
        int size;
        int[] seen = new int[size = Game.plots.size()];
        TextUtil.queueTask(mode, size, 1);

        while (true) {
            for (int slot = 0; slot < size; slot++) {
                Plot entry;

                if (!(
                        ((entry = (Plot) Game.plots.elementAt(slot))).stage >= 6
                                || entry.cropId == -1
                                || (entry.stage == 5 && entry.minutes > GameData.findFrame(entry.cropId).duration * 60 + 15)
                )) {
                    if (mode <= 112) {
                        if (entry.need > 0 && entry.need < 100 && seen[slot] != entry.need) {
                            seen[slot] = entry.need;
                            Flags.waiting = true;
                            Actions.getInstance().plotAction(snapshot, slot, mode);
                            changed = true;
                        }
                    } else {
                        long totalLeft = GameData.findFrame(entry.cropId).duration * 60 * 60 - entry.seconds;
                        long minutesLeft;

                        if ((minutesLeft = GameData.findFrame(entry.cropId).duration * 60 - entry.minutes) > 0L
                                && minutesLeft < GameData.findFrame(entry.cropId).duration * 60 / 2
                                && totalLeft > 0L
                                && totalLeft < GameData.findFrame(entry.cropId).duration * 60 * 60 / 2) {
                            Actions.getInstance().plotAction(snapshot, slot, mode);
                            changed = true;
                        }
                    }
                }
            }
            if (!Flags.waiting)
                break;

            long startTime = System.currentTimeMillis();

            // wait for the server reply, offering a retry after 20 seconds
            while (Flags.waiting) {
                TextUtil.sleepMs(10);
                if (System.currentTimeMillis() - startTime >= 20000L) {
                    running = false;
                    TaskState.active = false;
                    Flags.waiting = false;
                    Dialog2.show(Assets.dialogTitles[2], Assets.dialogMessages[1], new JobMonitor(mode));
                    return;
                }
            }

            TextUtil.queueTask(mode, size, 1);
        }

        running = false;
        TaskState.active = false;

        if (changed)
            GameCanvas.showMessage(Assets.texts[1][5]);
        else
            GameCanvas.showMessage(Assets.statusTexts[1]);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nx");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
