package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import multime.MultiME;

/**
 * The automatic helpers' state: st is where the player is (1 on the room list, AutoWorker reads
 * and clears it); the switches of ToggleAction (AutoWorker); the effects: sEffect once they are
 * loaded, the pet shown (0 none), and nvx, nvy where the player stands, which the pet follows.
 */
public final class wapviphack1 {
    public static int st;
    public static boolean nhanQua;
    public static boolean autoNemXu;
    public static boolean autoNemLuong;
    public static boolean autoBanh1;
    public static boolean autoBanh2;
    public static boolean autoBanh3;
    public static boolean autoXeng;
    public static boolean autoLuong;
    public static boolean sEffect;
    public static int pet;
    public static int nvx;
    public static int nvy;

    static {
        MultiME.classLoaded("wapviphack1");
    }

    /** Where the value lookups are fetched from: the app property Auto-Url (game.jad). */
    public static String url() {
        return GameMidlet.instance.getAppProperty("Auto-Url");
    }

    /** The map's effects and the pet, by the player's character (hieuung). */
    public static void paintEffects(Graphics g) {
        GameCharacter me = CharacterManager.findCharacter(UserInfo.getInstance().id);
        if (me != null) {
            nvx = me.x;
            nvy = me.y;
        }
        hieuung.getInstance().paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("wapviphack1");
    }

    public static void staticSuperCleaningRoutine() {
        st = 0;
        nhanQua = autoNemXu = autoNemLuong = autoBanh1 = autoBanh2 = autoBanh3 = autoXeng = autoLuong = sEffect = false;
        pet = 0;
    }
}
