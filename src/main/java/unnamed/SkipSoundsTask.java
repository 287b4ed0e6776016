/*
 * An action that, when run, sets its MusicPlayer's state to 0.
 */
package unnamed;

import multime.MultiME;

final class SkipSoundsTask implements Action {
    private MusicPlayer owner;

    static {
        MultiME.classLoaded("li");
    }

    /**
     * owner must not be null, since execute dereferences it.
     */
    SkipSoundsTask(final MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Resets to 0, undoing the 1 that PlaySoundTask sets.
        this.owner.state = 0;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("li");
    }

    public static void staticSuperCleaningRoutine() {}
}
