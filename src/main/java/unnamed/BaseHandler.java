package unnamed;

import multime.MultiME;

/**
 * The base of the handlers the server's frames go to by their type.
 */
public abstract class BaseHandler implements MessageHandler {
    static {
        MultiME.classLoaded("BaseHandler");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("BaseHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
