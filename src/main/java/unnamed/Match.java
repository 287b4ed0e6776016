package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * The race match as the server sets it up: its six slots (SlotInfo), the match time, the time
 * limit and when it was last synced, the player's own slot and the result. Each slot has its
 * racer (Board.actors, by the slot's id), named by addPlayer. A slot's path is run from
 * startTime over duration tenths of a second; the time limit is in seconds from syncTime.
 */
public final class Match {
    private static Match instance;
    public SlotInfo[] slots = new SlotInfo[0];
    public short duration;
    public short timeLimit;
    public long syncTime;
    public byte ownSlot;
    public MatchResult result;
    public long startTime;

    static {
        MultiME.classLoaded("Match");
    }

    public static Match getInstance() {
        if (instance == null) {
            instance = new Match();
        }
        return instance;
    }

    /**
     * New slots (null keeps the slots there, with their paths updated) and the match time. A full
     * setup starts a race: no result, the racers' effects cleared, a countdown, the arena shown.
     * Slots of a path setup keep the target their slot had.
     */
    public final void applySlots(SlotInfo[] slots, short duration, boolean reuse, boolean full) {
        if (slots != null) {
            for (int i = 0; i < slots.length; i++) {
                if (!full && i < this.slots.length) {
                    slots[i].target = this.slots[i].target;
                }
                if (Board.findActor(slots[i].id) == null) {
                    Board.actors.addElement(new Actor(slots[i].id));
                }
            }
            this.slots = slots;
        }
        this.duration = duration;
        this.startTime = System.currentTimeMillis();
        if (full) {
            this.result = null;
            Board.attachedEffects.removeAllElements();
            Board.lowerEffects.removeAllElements();
            Board.middleEffects.removeAllElements();
            Board.upperEffects.removeAllElements();
            GameCanvas.floatingTexts.removeAllElements();
            GameCanvas.pauseFrames = 3 * BaseScreen3.frameRate;
            GameCanvas.mode = Mode.PLAYING;
            ArenaScreen.getInstance().enterFullScreen();
        }
    }

    /** Names the racer with this id (adding it if no slot has it yet), its value and colour. */
    public final void addPlayer(short id, String name, short value, byte first, byte second, byte third) {
        Actor actor = Board.findActor(id);
        if (actor == null) {
            Board.actors.addElement(actor = new Actor(id));
        }
        actor.name = name;
        actor.value = value;
        actor.color = (first & 0xFF) << 16 | (second & 0xFF) << 8 | third & 0xFF;
    }

    public final void showNotice(String text) {
        GameCanvas.showNotice(text);
    }

    /** Seconds left of the time limit, not below 0. */
    public final int secondsLeft() {
        return Math.max(0, this.timeLimit - (int) ((System.currentTimeMillis() - this.syncTime) / 1000));
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Match");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
