package unnamed;

import multime.MultiME;

/**
 * The automatic helpers' state: st is where the player is (1 on the room list).
 */
public final class wapviphack1 {
    public static int st;

    static {
        MultiME.classLoaded("wapviphack1");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("wapviphack1");
    }

    public static void staticSuperCleaningRoutine() {
        st = 0;
    }
}
