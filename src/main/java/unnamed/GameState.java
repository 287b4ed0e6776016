package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import multime.MultiME;

/**
 * Shared drawing constants of the game view, and the base of the objects drawn in it (an effect
 * of a kind, at x, y, that ticks once a frame and paints itself).
 */
public abstract class GameState {
    /** The drawRegion transform that draws a sprite facing the other way. */
    public static final int mirrorTransform = Sprite.TRANS_MIRROR;

    static {
        MultiME.classLoaded("GameState");
    }

    /** GameCanvas.mode while a result is shown over the game. */
    public static final int OVERLAY = 2;
    public byte kind;
    public int x;
    public int y;

    /** The name of the thing shown (a unit, the avatar). */
    public String name;

    public abstract void tick();

    public abstract void paint(Graphics g);

    /** The team that plays away (its flags are drawn mirrored). */
    public static int awayTeam;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
