/*
 * An Action wrapper: execute first adds 50 points through the Stats singleton and only then runs
 * the wrapped action, so the points are counted before it starts.
 */
package unnamed;

import multime.MultiME;

final class CooldownThenAction implements Action {
    private final Action next;

    static {
        MultiME.classLoaded("le");
    }

    CooldownThenAction(final Action next) {
        this.next = next;
    }

    @Override
    public final void execute() {
        Stats.getInstance().addPoints(50);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("le");
    }

    public static void staticSuperCleaningRoutine() {}
}
