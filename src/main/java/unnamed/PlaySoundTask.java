package unnamed;

import multime.MultiME;

final class PlaySoundTask implements Action {
    private MusicPlayer owner;
    private final byte soundIndex;

    static {
        MultiME.classLoaded("la");
    }

    PlaySoundTask(final MusicPlayer owner, final byte soundIndex) {
        this.owner = owner;
        this.soundIndex = soundIndex;
    }

    @Override
    public final void execute() {
        final int index;
        // Looks the sound index up as a decimal name. With no match (-1) the event is sent over chat
        // instead of played locally.
        if ((index = MusicPlayer.instance.indexOfName(new StringBuffer().append(this.soundIndex).toString())) == -1) {
            ChatService.getInstance().sendEvent(this.soundIndex);
        } else {
            MusicPlayer.instance.play((byte[]) MusicPlayer.getSoundData(this.owner).elementAt(index));
        }
        // Set to 1 on both paths.
        this.owner.state = 1;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("la");
    }

    public static void staticSuperCleaningRoutine() {}
}
