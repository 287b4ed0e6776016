/*
 * When run, asks the game flow to release the stored entry by its id.
 */
package unnamed;

import multime.MultiME;

final class ReleaseTargetAction implements Action {
    private final Entry target;

    static {
        MultiME.classLoaded("fo");
    }

    ReleaseTargetAction(final GameFlow flow, final Entry target) {
        // The entry is kept for execute, which reads only its id.
        this.target = target;
    }

    @Override
    public final void execute() {
        GameFlow.releaseTarget(target.id);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fo");
    }

    public static void staticSuperCleaningRoutine() {}
}
