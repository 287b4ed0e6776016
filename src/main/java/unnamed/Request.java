package unnamed;

import multime.MultiME;

/**
 * A purchase asked for in the store it belongs to.
 */
public final class Request {
    public Store store;

    static {
        MultiME.classLoaded("Request");
    }

    public Request(Store store) {
        this.store = store;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Request");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
