package unnamed;

import java.util.Hashtable;

import multime.MultiME;

/**
 * The controllers of the table game by number; a card-table frame names the one it is for
 * (Mode.accepts).
 */
public final class ControllerRegistry {
    private static Hashtable controllers = new Hashtable();

    static {
        MultiME.classLoaded("ControllerRegistry");
    }

    public static void register(int id, Object controller) {
        controllers.put(new Integer(id), controller);
    }

    public static Object get(int id) {
        return controllers.get(new Integer(id));
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ControllerRegistry");
    }

    public static void staticSuperCleaningRoutine() {
        controllers.clear();
    }
}
