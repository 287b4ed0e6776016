package main;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import multime.MultiME;
import unnamed.Account;
import unnamed.BaseScreen3;
import unnamed.Platform;
import unnamed.Hero;
import unnamed.SplashScreen;
import unnamed.AutoManager;

/**
 * The MIDlet: the start of the program. startApp creates the one canvas and shows the logo
 * screen; a later startApp after pauseApp resumes the running game.
 */
public final class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    /** The avatar shown and dressed on the menu screen. */
    public static Hero game = new Hero();
    /** Device family; 9 has the second corner button. Set from the MIDlet's properties. */
    public static int platform;
    public static String restoredText;
    public static String recordKey = "midlet";
    public Display display;
    public int width;
    public int height;
    public boolean inGame;
    /** The logged-in account. */
    public Account account;
    /** The player's coins by kind; balances[3] pays for joining rooms. */
    public int[] balances = new int[4];

    static {
        MultiME.classLoaded("GameMidlet");
    }

    public GameMidlet() {
        instance = this;
    }

    protected void startApp() {
        if (GameCanvas.canvas == null) {
            this.display = Display.getDisplay(this);
            String value = getAppProperty("Platform");
            if (value != null) {
                platform = Integer.parseInt(value.trim());
            }
            GameCanvas.create();
            this.width = GameCanvas.canvas.getWidth();
            this.height = GameCanvas.canvas.getHeight();
            this.display.setCurrent(GameCanvas.canvas);
            SplashScreen.getLogoInstance().enterFullScreen();
            // the auto's settings: the logout time stored at the last run is read back
            AutoManager.settings();
            GameCanvas.start();
        } else {
            // back from a pause: the splash shows the last frame, then the game resumes
            Platform.resumeMode = 1;
            Platform.paused = true;
            this.display.setCurrent(GameCanvas.canvas);
            SplashScreen.getInstance().enterFullScreen();
            GameCanvas.start();
        }
    }

    /** Keeps the last frame to show while resuming, and stops the loop. */
    protected void pauseApp() {
        GameCanvas.stop();
        BaseScreen3.backBuffer = Image.createImage(GameCanvas.screenWidth, GameCanvas.height);
        GameCanvas.paint(BaseScreen3.backBuffer.getGraphics());
    }

    /** The program's own data failed its check: the player is told, and the program ends. */
    public static void fail(String message) {
        Alert alert = new Alert(null, message, null, AlertType.ERROR);
        alert.setTimeout(Alert.FOREVER);
        instance.display.setCurrent(alert);
        instance.notifyDestroyed();
    }

    protected void destroyApp(boolean unconditional) {
        if (GameCanvas.canvas != null) {
            GameCanvas.stop();
        }
    }

    /** Hands the link to the platform; the program ends first where the platform asks it to. */
    public static void openUrl(String url) {
        try {
            if (instance.platformRequest(url)) {
                instance.exit();
            }
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The link with its parameter appended. */
    public static void openUrl(String url, String param) {
        openUrl(url + param);
    }

    /** Ends the program. */
    public final void exit() {
        destroyApp(true);
        notifyDestroyed();
    }

    /** The game state the server last sent (GameController.handleGameState), -1 before any. */
    public static byte lastHandler = -1;
    /** How long PK mode lasts, as the server sent it. */
    public short pkTime;
    /** What the program is doing: 4 while a level is played. */
    public int state;

    public final void setState(int state) {
        this.state = state;
    }

    /** The avatar takes the player's name. */
    public final void setPlayerName(String name) {
        game.names[0] = name;
    }

    /** Frames since the player last tapped the farm; the player's team. */
    public int inactivityTicks;
    public int team;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameMidlet");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        restoredText = null;
    }
}
