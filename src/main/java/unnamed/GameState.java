package unnamed;

import javax.microedition.lcdui.game.Sprite;

import multime.MultiME;

/**
 * Shared drawing constants of the game view.
 */
public class GameState {
    /** The drawRegion transform that draws a sprite facing the other way. */
    public static final int mirrorTransform = Sprite.TRANS_MIRROR;

    static {
        MultiME.classLoaded("GameState");
    }

    /** The team that plays away (its flags are drawn mirrored). */
    public static int awayTeam;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
