package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The bar across the top of a screen with its title; gameName is the name of the game played
 * in the rooms.
 */
public final class TitleBar {
    public static String gameName = "";

    static {
        MultiME.classLoaded("TitleBar");
    }

    public static void drawTitle(Graphics g, String title) {
        g.setColor(0x5A3CA0);
        g.fillRect(0, 0, GameCanvas.screenWidth, Camera.titleBarHeight);
        GameCanvas.mainFont.drawString(g, title, GameCanvas.centerX, 2, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TitleBar");
    }

    public static void staticSuperCleaningRoutine() {
        gameName = "";
    }
}
