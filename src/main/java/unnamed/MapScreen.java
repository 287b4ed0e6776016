package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The farm map screen.
 */
public final class MapScreen extends BaseScreen3 {
    public static MapScreen instance;

    static {
        MultiME.classLoaded("MapScreen");
    }

    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public final void onHide() {
        // nothing counts frames on this screen
    }

    /** Opens the map with this number. */
    public final void drawLevel(int map) {
        Board.currentMap = map;
        enterFullScreen();
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        GameCanvas.mainFont.drawString(g, Strings.mapLabel + " " + Board.currentMap, GameCanvas.centerX, 4, 2);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MapScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
