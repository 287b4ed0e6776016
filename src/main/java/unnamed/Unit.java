package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * A unit on the farm (in Game.units, each a Troop) or a building (in Game.buildings): its id,
 * its type, the seconds since it started (timer), its health and progress in percent, the count
 * and item it holds, whether it asks for an item (alerted; alerts[0]: item 121, alerts[1]:
 * item 120), and the label shown over it (animation).
 */
public class Unit extends MapEntity {
    public int id;
    public short type;
    public int timer;
    public int healthPct;
    public int count;
    public short itemId;
    public boolean alerted;
    public boolean[] alerts = new boolean[2];
    public Animation animation;

    static {
        MultiME.classLoaded("Unit");
    }

    /** The sound it plays when chosen (MusicPlayer's index). */
    public int soundId;

    /** A disc with its type's name under it, and the label over it while it lasts. */
    public void paint(Graphics g) {
        g.setColor(this.progress < 100 ? 0xC08040 : 0xE0E0E0);
        g.fillArc(this.x - 8, this.y - 8, 16, 16, 0, 360);
        SpriteFrame def = GameData.findFrame(this.type);
        if (def != null && def.label != null) {
            GameCanvas.smallFont.drawString(g, def.label, this.x, this.y + 8, 2);
        }
        if (this.animation != null) {
            this.animation.paint(g);
        }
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
