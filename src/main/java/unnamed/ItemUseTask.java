package unnamed;

import multime.MultiME;

final class ItemUseTask implements Action {
    private MusicPlayer owner;
    private final byte itemId;

    static {
        MultiME.classLoaded("la");
    }

    ItemUseTask(final MusicPlayer owner, final byte itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public final void execute() {
        final int index;
        // Looks the item id up as a decimal name. With no match (-1) the event is sent over chat
        // instead of played locally.
        if ((index = MusicPlayer.instance.indexOfName(new StringBuffer().append(this.itemId).toString())) == -1) {
            ChatService.getInstance().sendEvent(this.itemId);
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
