package unnamed;

import multime.MultiME;

final class ClearUseTask implements Action {
    private MusicPlayer inventory;

    static {
        MultiME.classLoaded("li");
    }

    ClearUseTask(final MusicPlayer inventory) {
        this.inventory = inventory;
    }

    @Override
    public final void execute() {
        // Resets to 0, undoing the 1 that PlaySoundTask sets.
        this.inventory.state = 0;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("li");
    }

    public static void staticSuperCleaningRoutine() {}
}
