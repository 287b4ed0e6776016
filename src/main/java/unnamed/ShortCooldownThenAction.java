/*
 * An Action wrapper: execute first adds 20 points through the Stats singleton and only then runs
 * the wrapped action, so the points are counted before it starts.
 */
package unnamed;

import multime.MultiME;

final class ShortCooldownThenAction implements Action {
    private final Action next;

    static {
        MultiME.classLoaded("ll");
    }

    ShortCooldownThenAction(final Action next) {
        this.next = next;
    }

    @Override
    public final void execute() {
        Stats.getInstance().addPoints(20);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ll");
    }

    public static void staticSuperCleaningRoutine() {}
}
