/*
 * Checks units of types 50, 52, 54 and 56 on a background thread and marks each one with a status
 * animation. Ready units are queued through Actions, and the thread then waits for Flags.waiting
 * to clear. A requiredType of -1 accepts all four types.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;

import multime.MultiME;

final class ReadyUnitsWatcher implements Action, Runnable {
    final int requiredType;
    /**
     * One flag for the whole class, set in execute and cleared when run ends or times out, so a
     * second execute during a scan does nothing.
     */
    static boolean busy;

    static {
        MultiME.classLoaded("kz");
        ReadyUnitsWatcher.busy = false;
    }

    public ReadyUnitsWatcher(final int requiredType) {
        this.requiredType = requiredType;
    }

    @Override
    public final void execute() {
        if (ReadyUnitsWatcher.busy) {
            return;
        }
        ReadyUnitsWatcher.busy = true;
        new Thread(this).start();
    }

    @Override
    public final void run() {
        final int playerId = Game.playerId;
        final Vector ready = new Vector();
        for (int i = 0; i < Game.units.size(); ++i) {
            final Unit unit;
            if (((unit = (Unit) Game.units.elementAt(i)).type == 50 || unit.type == 52 || unit.type == 54 || unit.type == 56) && (this.requiredType == unit.type || this.requiredType == -1)) {
                // A unit is still timed while its timer is at most duration × 60 (duration 5:
                // timer 300 or less) and gets icon 3. Otherwise health below 95 gives icon 4, and
                // anything else is ready with icon 5, shown 45 above the unit.
                if (unit.timer <= GameData.findFrame(unit.type).duration * 60) {
                    unit.animation = new Animation(25, Assets.icons[3], (byte) 0);
                    unit.animation.setPosition(unit.x, unit.y - 45);
                } else if (unit.healthPct < 95) {
                    unit.animation = new Animation(25, Assets.icons[4], (byte) 0);
                    unit.animation.setPosition(unit.x, unit.y - 45);
                } else {
                    ready.addElement(unit);
                    unit.animation = new Animation(25, Assets.icons[5], (byte) 0);
                    unit.animation.setPosition(unit.x, unit.y - 45);
                }
            }
        }
        if (!ready.isEmpty()) {
            for (int j = 0; j < ready.size(); ++j) {
                final Unit readyUnit = (Unit) ready.elementAt(j);
                Flags.waiting = true;
                // The unit id is narrowed to a byte, so only its low 8 bits are queued.
                Actions.getInstance().queue(playerId, (byte) readyUnit.id);
            }
            if (Flags.waiting) {
                final long startTime = System.currentTimeMillis();
                // Polls every 10 ms until other code clears Flags.waiting. After 20 seconds it
                // clears both flags and offers a dialog whose action is a new watcher for the same
                // type.
                while (Flags.waiting) {
                    TextUtil.sleepMs(10);
                    // give up after 20 seconds and offer a retry
                    if (System.currentTimeMillis() - startTime >= 20000L) {
                        ReadyUnitsWatcher.busy = false;
                        Flags.waiting = false;
                        Dialog2.show(Assets.dialogTitles[2], Assets.dialogMessages[1], new ReadyUnitsWatcher(this.requiredType));
                        return;
                    }
                }
                // playerId was read once at the start, so later changes to Game.playerId do not
                // affect this run.
                if (playerId > 0) {
                    new BuildMenuTask().execute();
                }
            }
        } else {
            GameCanvas.showMessage(Assets.icons[6]);
        }
        ReadyUnitsWatcher.busy = false;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("kz");
        busy = false;
    }

    public static void staticSuperCleaningRoutine() {
        busy = false;
    }
}
