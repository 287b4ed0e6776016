package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * The game board: the size of the view it is drawn in.
 */
public final class Board {
    public static int screenWidth;
    public static int screenHeight;

    static {
        MultiME.classLoaded("Board");
    }

    /** The map shown, or -1. */
    public static int currentMap = -1;
    /** The board's mode while one is played, or -1; the mode to switch to; the next screen. */
    public static int mode = -1;
    public static int pendingMode = -1;
    public static int nextScreen;
    /** The chosen cell, or -1. */
    public static int selected = -1;

    /** The racers of the match, and its effects (SpriteEffect) by layer: 0 on a racer, 1 under the racers, 2 over them, 3 on top. */
    public static Vector actors = new Vector();
    public static Vector attachedEffects = new Vector();
    public static Vector lowerEffects = new Vector();
    public static Vector middleEffects = new Vector();
    public static Vector upperEffects = new Vector();

    /** The racer with this id, or null. */
    public static Actor findActor(int id) {
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            if (actor.id == id) {
                return actor;
            }
        }
        return null;
    }

    /**
     * The farm's board: its tiles (columns a row, each tileSize pixels square) drawn from
     * tileSheet, its type and stage, the definitions of its special sprites, and the glow under a
     * pointed thing.
     */
    public static int tileSize = 24;
    public static int columns;
    public static short[] tiles = new short[0];
    public static int type;
    public static int stage;
    public static TileSheet tileSheet;
    public static Image glowImage;
    public static SpriteDef[] spriteDefs = new SpriteDef[0];

    public static SpriteDef getSpriteDef(short index) {
        return spriteDefs[index];
    }

    /** Whether a point in pixels lies on the board. */
    public static boolean isWalkable(int x, int y) {
        return columns > 0 && x >= 0 && y >= 0 && x < columns * tileSize && y < tiles.length / columns * tileSize;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Board");
    }

    public static void staticSuperCleaningRoutine() {
        screenWidth = 0;
        screenHeight = 0;
    }
}
