package unnamed;

import multime.MultiME;

/**
 * The store of the player's items. Shared with the farm (issue 7); here only what the item lists
 * call.
 */
public final class Store {
    private static Store instance;

    static {
        MultiME.classLoaded("Store");
    }

    public static Store getInstance() {
        if (instance == null) {
            instance = new Store();
        }
        return instance;
    }

    /** The list changed: the open item tabs are built again from it. */
    public final void refreshList() {
        Hud.getInstance().settingsItem.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Store");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
