package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * The player's avatar, and any hero shown as a card: the items it wears (slots, each a sprite
 * id), its animation phase and tick count, its bonuses and stats. refresh resolves the worn
 * sprites (and the height they take) again after the slots changed.
 */
public final class Hero extends Unit {
    public int playerId;
    public String[] names = new String[1];
    public Vector slots = new Vector();
    public int turnCount;
    public byte playerMode = 1;
    public int difficulty;
    public byte phase;
    private SpriteRenderer[] parts = new SpriteRenderer[0];

    static {
        MultiME.classLoaded("Hero");
    }

    public final void addSlot(Slot slot) {
        this.slots.addElement(slot);
    }

    public final void setPhase(byte phase) {
        this.phase = phase;
    }

    public final void tick() {
        ++this.turnCount;
    }

    public final void refresh() {
        SpriteRenderer[] resolved = new SpriteRenderer[this.slots.size()];
        for (int i = 0; i < resolved.length; i++) {
            Entry sprite = ImageDrawer.getSprite(((Slot) this.slots.elementAt(i)).itemId);
            resolved[i] = sprite instanceof SpriteRenderer ? (SpriteRenderer) sprite : null;
        }
        this.parts = resolved;
        int tallest = 0;
        for (int i = 0; i < resolved.length; i++) {
            SpriteRenderer part = resolved[i];
            if (part != null && part.frameIds.length > 0) {
                int frame = part.frameIds[0];
                int h = part.resourceId >= 2000 ? ImageDrawer.getFrame(frame).height : ImageDrawer.frames[frame].srcHeight * BaseScreen2.unitSize;
                tallest = Math.max(tallest, part.offsetY[0] * BaseScreen2.unitSize + h);
            }
        }
        this.height = tallest;
    }

    /** Draws the worn sprites in slot order at x, y (mirrored when asked): phase 1 steps through two frames. */
    public final void paint(Graphics g, int x, int y, boolean mirror) {
        for (int i = 0; i < this.parts.length; i++) {
            SpriteRenderer part = this.parts[i];
            if (part != null && part.frameIds != null && part.frameIds.length > 0) {
                int frame = this.phase == 1 ? this.turnCount / 4 % part.frameIds.length : 0;
                part.drawFrame(g, frame, x, y, mirror ? GameState.mirrorTransform : 0);
            }
        }
    }

    public final int getId() {
        return this.playerId;
    }

    /** The side it faces (true: mirrored), the flat and percent bonuses, the extra ones, the
     * height of its picture, and its stats (3: its value). */
    public boolean alignment;
    public int bonusFlat;
    public int bonusPercent;
    public int extraFlat;
    public int extraPercent;
    public int height;
    public int[] stats = new int[4];

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Hero");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
