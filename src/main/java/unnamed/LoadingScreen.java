package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * Between the logo and the splash: one loading step a frame (the angle tables on the first
 * run, the saved texts), with a bar, then the splash.
 */
public final class LoadingScreen extends BaseScreen3 {
    private static LoadingScreen instance;
    /** Set by the logo screen: the tables are not built yet. */
    public static boolean firstRun;
    private static final int STEPS = 2;
    private int step;

    static {
        MultiME.classLoaded("LoadingScreen");
    }

    public static LoadingScreen getInstance() {
        if (instance == null) {
            instance = new LoadingScreen();
        }
        return instance;
    }

    public final void enterFullScreen() {
        this.step = 0;
        super.enterFullScreen();
    }

    public final void onHide() {
        switch (this.step) {
            case 0:
                if (firstRun) {
                    GameUtil.initTables();
                }
                break;
            case 1:
                GameUtil.loadStrings();
                break;
            default:
                firstRun = false;
                SplashScreen.getInstance().enterFullScreen();
                return;
        }
        this.step++;
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        GameCanvas.font.drawString(g, Strings.loading, GameCanvas.centerX, GameCanvas.screenHeight / 2 - GameCanvas.font.getHeight() - 4, 2);
        int width = GameCanvas.screenWidth / 2;
        int x = GameCanvas.centerX - width / 2;
        int y = GameCanvas.screenHeight / 2;
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, width, 6);
        g.fillRect(x, y, width * this.step / STEPS, 6);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LoadingScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        firstRun = false;
    }
}
