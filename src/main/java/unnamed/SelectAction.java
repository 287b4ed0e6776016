package unnamed;

import multime.MultiME;

final class SelectAction implements Action {

    private final ItemEntry target;

    static {
        MultiME.classLoaded("ax");
    }

    SelectAction(ItemEntry entry) {
        this.target = entry;
    }

    /**
     * Gửi lựa chọn vật phẩm
     */
    public final void execute() {
        Actions.getInstance().sendItem(target, 1);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ax");
    }

    public static void staticSuperCleaningRoutine() {}
}
