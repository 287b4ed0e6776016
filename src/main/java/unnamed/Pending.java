package unnamed;

import multime.MultiME;

/**
 * A request waiting to be sent: its code and text (read when it is sent).
 */
public final class Pending {
    public int code;
    public String text;

    public Pending(int code, String text) {
        this.code = code;
        this.text = text;
    }

    static {
        MultiME.classLoaded("Pending");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Pending");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
