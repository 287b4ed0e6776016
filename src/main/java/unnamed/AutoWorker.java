package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The auto loop (AutoRunner and AutoTask in some files): auto() is one pass of the helpers the
 * settings switch on; the settings screen's thread runs it about ten times a second. A helper
 * with an interval (ms) acts at most once in it, the others at most once a second (STEP).
 * - hoe (wapviphack1.autoXeng): every AutoManager.tcuoc, request 1;
 * - bread (autoBanh1..3): while the player's health is below AutoManager.tsk %, eats the first
 *   of breads 1-3 switched on that the bag holds;
 * - potion (AutoManager.tthuoc above 0): every tthuoc, drinks a potion of the bag;
 * - firework (autoNemXu, autoNemLuong): every AutoManager.tphao, request 7 paid in xu (0) or
 *   lượng (1); gift (nhanQua): once, request 8; chest (AutoManager.ruong): request 2 (request 3
 *   closes it: AutoSettingsScreen's option 3);
 * - attack: the target is the NPC of the hunt when it is on the map, else in PK mode a player;
 *   when it leaves, autoNext picks the next one, else the attack waits for the next PK; request 4;
 * - NPC hunt (npc1): when the NPC was not seen for tnpc seconds, the next zone (MapAction);
 * - table finding: while the room list shows (wapviphack1.st 1) asks once (tb) for a table: chedo 1 any
 *   free one, 2 the room, table and password of the settings form;
 * - jewels (LoopTask.running): every AutoJewelMenu.td, choice tudong 1-5 sells (request 5: item, paid in
 *   lượng with autoLuong) or merges (request 6: item, second item or 0) the bag's jewels;
 * - the logout check while AutoManager.atlo.
 * Requests are Network.request(code, a, b) (frame 61); the bag's items are used as the bag does
 * (ChatService.sendAction(item, 1)).
 */
public final class AutoWorker {
    /** Whether a table was asked for while the room list shows. */
    public static boolean tb;
    /** The character attacked, 0 none, -1 gone without a next one. */
    public static int target;
    private static long[] last = new long[7];
    private static long npcSeen;
    private static final int STEP = 1000;

    static {
        MultiME.classLoaded("AutoWorker");
    }

    public static void auto() {
        long now = System.currentTimeMillis();
        GameCharacter me = CharacterManager.findCharacter(UserInfo.getInstance().id);
        if (wapviphack1.autoXeng && due(0, AutoManager.tcuoc, now)) {
            send(1, 0, 0);
        }
        if (me != null && me.hpPercent < AutoManager.tsk && due(1, STEP, now)) {
            boolean[] on = {wapviphack1.autoBanh1, wapviphack1.autoBanh2, wapviphack1.autoBanh3};
            for (int k = 0; k < 3 && !(on[k] && use(Assets.autoItems[k])); k++) {
            }
        }
        if (AutoManager.tthuoc > 0 && due(2, AutoManager.tthuoc, now)) {
            use(Assets.autoItems[3]);
        }
        if ((wapviphack1.autoNemXu || wapviphack1.autoNemLuong) && due(3, AutoManager.tphao, now)) {
            if (wapviphack1.autoNemXu) send(7, 0, 0);
            if (wapviphack1.autoNemLuong) send(7, 1, 0);
        }
        if (wapviphack1.nhanQua) {
            wapviphack1.nhanQua = false;
            send(8, 0, 0);
        }
        if (AutoManager.ruong && due(4, STEP, now)) {
            send(2, 0, 0);
        }
        attack(now);
        findTable();
        if (LoopTask.running && due(6, AutoJewelMenu.td, now)) {
            jewels(AutoSettingsScreen.tudong);
        }
        if (AutoManager.atlo) {
            AutoManager.settings().autoOut();
        }
    }

    /** True, and the time kept, when the helper's interval has passed since it last acted. */
    static boolean due(int helper, long interval, long now) {
        if (now - last[helper] < interval) {
            return false;
        }
        last[helper] = now;
        return true;
    }

    private static void send(int code, int a, int b) {
        Network.getInstance().request(code, a, b);
    }

    private static void attack(long now) {
        Vector v = CharacterManager.characters;
        GameCharacter[] all;
        synchronized (v) {
            all = new GameCharacter[v.size()];
            v.copyInto(all);
        }
        int self = UserInfo.getInstance().id;
        int npc = 0;
        int next = 0;
        boolean here = false;
        for (int i = 0; i < all.length; i++) {
            GameCharacter c = all[i];
            here |= c.id == target;
            if (c.id == self) continue;
            if (AutoManager.npc1 && c.name != null && c.name.indexOf(Assets.npcName) >= 0) npc = c.id;
            else if (next == 0) next = c.id;
        }
        if (AutoManager.npc1) {
            if (npc != 0) {
                npcSeen = now;
            } else if (now - npcSeen >= AutoManager.tnpc * 1000L) {
                npcSeen = now;
                new MapAction(Zone.getInstance().index % Zone.count + 1).execute();
            }
        }
        if (npc != 0) target = npc;
        else if (!GameFlow.pkHit) target = 0;
        else if (!here) target = target == 0 || AutoManager.autoNext ? next : -1;
        if (target > 0 && due(5, STEP, now)) {
            send(4, target, 0);
        }
    }

    private static void findTable() {
        boolean onList = wapviphack1.st == 1 && main.GameCanvas.currentScreen == RoomListScreen.instance;
        wapviphack1.st = 0;
        if (!onList) {
            tb = false;
        } else if (!tb) {
            tb = true;
            if (AutoSettingsScreen.chedo == 1) {
                RoomService.getInstance().quickJoin();
                return;
            }
            try {
                RoomService.getInstance().joinTable((byte) Integer.parseInt(AutoSettingsScreen.iphong),
                        (byte) Integer.parseInt(AutoSettingsScreen.iban), AutoSettingsScreen.imk);
            } catch (NumberFormatException e) {
                // no room or table number: nothing to ask for
            }
        }
    }

    /** 1 sells KCX, 2 merges KCHV, 3 merges KCHV with KCT, 4 sells NHB, 5 sells KCX and NHB. */
    static void jewels(int choice) {
        int currency = wapviphack1.autoLuong ? 1 : 0;
        int kcx = find(Assets.autoItems[4]);
        int nhb = find(Assets.autoItems[7]);
        if ((choice == 1 || choice == 5) && kcx > 0) send(5, kcx, currency);
        if ((choice == 4 || choice == 5) && nhb > 0) send(5, nhb, currency);
        int kchv = find(Assets.autoItems[5]);
        int kct = choice == 3 ? find(Assets.autoItems[6]) : 0;
        if ((choice == 2 || choice == 3 && kct > 0) && kchv > 0) send(6, kchv, kct);
    }

    /** The id of the first bag item whose name holds the text, or -1. */
    static int find(String name) {
        Vector bag = GameData.bag;
        for (int i = 0; i < bag.size(); i++) {
            short id = ((Slot) bag.elementAt(i)).itemId;
            Entry entry = ImageDrawer.getEntry(id);
            if (entry != null && entry.name != null && entry.name.indexOf(name) >= 0) {
                return id;
            }
        }
        return -1;
    }

    private static boolean use(String name) {
        int id = find(name);
        if (id > 0) {
            ChatService.getInstance().sendAction((short) id, (byte) 1);
        }
        return id > 0;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("AutoWorker");
    }

    public static void staticSuperCleaningRoutine() {
        tb = false;
        target = 0;
        last = new long[7];
        npcSeen = 0;
    }
}
