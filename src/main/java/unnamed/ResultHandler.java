/*
 * Keeps one lazily built instance whose handle method passes each int straight to ChatService's
 * reply; the cleaning routine drops that instance, so the next getInstance call builds a new one.
 */
package unnamed;

import multime.MultiME;

/** Hands the looked-up values (ServerValueCache) on to the game server, one reply each. */
final class ResultHandler {
    private static ResultHandler instance;

    static {
        MultiME.classLoaded("ResultHandler");
    }

    public static ResultHandler getInstance() {
        if (instance == null) {
            instance = new ResultHandler();
        }
        return instance;
    }

    public final void handle(int value) {
        // The value goes on unchanged and unchecked, with nothing buffered here.
        ChatService.getInstance().reply(value);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ResultHandler");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
