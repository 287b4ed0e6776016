package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The lobby, after login: the rooms the server offers.
 */
public final class LobbyScreen extends BaseScreen3 {
    public static LobbyScreen instance;

    static {
        MultiME.classLoaded("LobbyScreen");
    }

    public static LobbyScreen getInstance() {
        if (instance == null) {
            instance = new LobbyScreen();
        }
        return instance;
    }

    public final void onHide() {
        // nothing counts frames on this screen
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        GameCanvas.mainFont.drawString(g, Strings.lobbyTitle, GameCanvas.centerX, GameCanvas.screenHeight / 3, 2);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LobbyScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
