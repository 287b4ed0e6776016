package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * The player's avatar: the items it wears (slots, each a sprite id), its animation phase and
 * tick count. refresh resolves the worn sprites again after the slots changed.
 */
public final class Hero {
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
    }

    /** Draws the worn sprites in slot order at x, y: phase 1 steps through two frames. */
    public final void paint(Graphics g, int x, int y) {
        for (int i = 0; i < this.parts.length; i++) {
            SpriteRenderer part = this.parts[i];
            if (part != null && part.frameIds != null && part.frameIds.length > 0) {
                int frame = this.phase == 1 ? this.turnCount / 4 % part.frameIds.length : 0;
                part.drawFrame(g, frame, x, y, 0);
            }
        }
    }

    public final int getId() {
        return this.playerId;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Hero");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
