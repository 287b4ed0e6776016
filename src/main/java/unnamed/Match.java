package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * The race match as the server sets it up: its six slots (SlotInfo), the match time, the time
 * limit and when it was last synced, the player's own slot, the players' names and the result.
 */
public final class Match {
    private static Match instance;
    public SlotInfo[] slots = new SlotInfo[0];
    public short duration;
    public short timeLimit;
    public long syncTime;
    public byte ownSlot;
    public MatchResult result;
    public Vector players = new Vector();

    static {
        MultiME.classLoaded("Match");
    }

    public static Match getInstance() {
        if (instance == null) {
            instance = new Match();
        }
        return instance;
    }

    /** New slots (null keeps the slots there, with their paths updated) and the match time. */
    public final void applySlots(SlotInfo[] slots, short duration, boolean reuse, boolean full) {
        if (slots != null) {
            this.slots = slots;
        }
        this.duration = duration;
    }

    public final void addPlayer(short id, String name, short value, byte first, byte second, byte third) {
        this.players.addElement(name);
    }

    public final void showNotice(String text) {
        GameCanvas.showNotice(text);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Match");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
