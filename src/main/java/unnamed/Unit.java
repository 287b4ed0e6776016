package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A unit on the farm: its id and type. Its name is GameState's; the avatar (Hero) is a unit too.
 */
public class Unit extends GameState {
    public int id;
    public short type;

    static {
        MultiME.classLoaded("Unit");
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
