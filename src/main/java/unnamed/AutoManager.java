package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * The auto helpers' state (BotState and GameConfig in some files): autobkc is set while the auto
 * loop runs; the values the settings forms store (intervals in ms: tcuoc hoe, tthuoc potion,
 * tphao firework; tsk the health % below which bread is eaten; autoNext the next target; npc1
 * the NPC hunt and tnpc the seconds before the next zone; ruong the chest); the logout time
 * o_time (hour o_h, minute o_m, second o_s) and atlo, set while the logout check is armed.
 */
public final class AutoManager {
    private static AutoManager instance;
    public static boolean autobkc;
    public static boolean ruong;
    public static long tcuoc = 5000;
    public static byte tsk = 30;
    public static boolean autoNext = true;
    public static long tnpc = 60;
    public static boolean npc1;
    public static long tthuoc;
    public static long tphao = 1000;
    public static String o_time;
    public static int o_h;
    public static int o_m;
    public static int o_s;
    public static boolean atlo = true;
    private static AutoSettingsScreen settings;

    static {
        MultiME.classLoaded("AutoManager");
    }

    public static AutoManager getInstance() {
        if (instance == null) {
            instance = new AutoManager();
        }
        return instance;
    }

    /** The settings screen; made once, at the start, when it reads the logout time back. */
    public static AutoSettingsScreen settings() {
        if (settings == null) {
            settings = new AutoSettingsScreen();
        }
        return settings;
    }

    /**
     * Whether a request that waits for the player's answer is kept from showing: while the
     * auto loop runs no dialog may stop it.
     */
    public final boolean cPhuThuy(String text, Action target) {
        return autobkc;
    }

    /** An interrupted sleep just ends early. */
    public static void Sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    public static void showNotice(String text) {
        GameCanvas.showNotice(text);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("AutoManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        autobkc = false;
        settings = null;
    }
}
