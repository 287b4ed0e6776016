/*
 * An Action wrapper: execute first adds 100 points through the Stats singleton and only then runs
 * the wrapped action, so the points are counted before it starts.
 */
package unnamed;

import multime.MultiME;

final class LongCooldownThenAction implements Action {
    private final Action next;

    static {
        MultiME.classLoaded("lg");
    }

    LongCooldownThenAction(final Action next) {
        this.next = next;
    }

    @Override
    public final void execute() {
        Stats.getInstance().addPoints(100);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lg");
    }

    public static void staticSuperCleaningRoutine() {}
}
