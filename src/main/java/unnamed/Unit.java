package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A unit on the farm: its id and type; its name and place are GameState's. The avatar (Hero)
 * is a unit too.
 */
public class Unit extends GameState {
    public int id;
    public short type;

    static {
        MultiME.classLoaded("Unit");
    }

    /** The sound it plays when chosen (MusicPlayer's index). */
    public int soundId;

    /** A unit changes only by the server's frames. */
    public void tick() {
    }

    public void paint(Graphics g) {
        paint(g, this.x, this.y, false);
    }

    /** Draws the first frame of the unit type's sprite at x, y, mirrored when asked. */
    public void paint(Graphics g, int x, int y, boolean mirror) {
        Entry sprite = ImageDrawer.getSprite(this.type);
        if (sprite instanceof SpriteRenderer && ((SpriteRenderer) sprite).frameIds.length > 0) {
            ((SpriteRenderer) sprite).drawFrame(g, 0, x, y, mirror ? GameState.mirrorTransform : 0);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Unit");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
