package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The main menu, where the player logs in. Its soft keys: exit the program, connect to the game
 * server (this screen is then the current handler, so the server's game state frames are
 * followed), and the avatar (the menu screen).
 */
public final class LoginScreen extends BaseScreen3 {
    public static LoginScreen instance;

    static {
        MultiME.classLoaded("LoginScreen");
    }

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    public LoginScreen() {
        this.backItem = new MenuItem(Strings.exit, 0);
        this.playItem = new MenuItem(Strings.connectLabel, 1);
        this.settingsItem = new MenuItem(Strings.avatarLabel, 2);
    }

    public final void show() {
        enterFullScreen();
    }

    public final void onPointerUp(int id, int param) {
        switch (id) {
            case 0:
                GameMidlet.instance.exit();
                return;
            case 1:
                ScreenManager.getInstance().current = this;
                try {
                    Session.getInstance().connect();
                    GameCanvas.showWaiting();
                } catch (IOException e) {
                    GameCanvas.showNotice(Strings.connectFailed);
                }
                return;
            case 2:
                Profile.getInstance().open();
                return;
        }
    }

    public final void onHide() {
        // the main menu waits for the player
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        GameCanvas.mainFont.drawString(g, Strings.gameTitle, GameCanvas.centerX, GameCanvas.screenHeight / 3, 2);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LoginScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
