package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The head-up display. On the menu screen it shows the avatar inside the banner with the two
 * choice rows (0: the mode, 1: the worn items); refresh moves between the rows with up/down
 * and steps the chosen row with left/right, by keys or by tapping the row's arrows.
 */
public class Hud extends BaseScreen3 {
    public static Hud instance;
    public static String restoredText;
    /** Frames an arrow stays lit after it was used. */
    private static final int LIT_FRAMES = 4;

    static {
        MultiME.classLoaded("Hud");
    }

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
        }
        return instance;
    }

    /** The y of a choice row. */
    private static int rowY(int row) {
        Camera camera = Camera.getInstance();
        return camera.bannerY + camera.height - (2 - row) * (GameCanvas.font.getHeight() + 6) - 4;
    }

    public final void refresh() {
        if (!(GameCanvas.currentScreen instanceof MenuScreen)) {
            return;
        }
        MenuScreen screen = (MenuScreen) GameCanvas.currentScreen;
        if (GameCanvas.isKeyPressed(2)) {
            screen.setSelection(screen.selection - 1);
        } else if (GameCanvas.isKeyPressed(8)) {
            screen.setSelection(screen.selection + 1);
        } else if (GameCanvas.isKeyPressed(4)) {
            screen.moveSelection(-1);
            screen.timerA = LIT_FRAMES;
        } else if (GameCanvas.isKeyPressed(6)) {
            screen.moveSelection(1);
            screen.timerB = LIT_FRAMES;
        } else if (GameCanvas.pointerReleased) {
            Camera camera = Camera.getInstance();
            int arrow = GameCanvas.font.getHeight() + 6;
            for (int row = 0; row < 2; row++) {
                int y = rowY(row);
                if (GameCanvas.wasTappedIn(camera.bannerX, y, arrow, arrow)) {
                    screen.setSelection(row);
                    screen.moveSelection(-1);
                    screen.timerA = LIT_FRAMES;
                    GameCanvas.pointerReleased = false;
                } else if (GameCanvas.wasTappedIn(camera.bannerX + camera.width - arrow, y, arrow, arrow)) {
                    screen.setSelection(row);
                    screen.moveSelection(1);
                    screen.timerB = LIT_FRAMES;
                    GameCanvas.pointerReleased = false;
                }
            }
        }
    }

    /** Draws in the banner the avatar and the two rows, the chosen one marked. */
    public final void drawSelection(Graphics g, int selection, int mode, int timerA, int timerB) {
        Camera camera = Camera.getInstance();
        int left = camera.bannerX;
        GameMidlet.game.paint(g, left + camera.width / 2 - 12, camera.bannerY + Camera.titleBarHeight + 10);
        String[] rows = {Strings.modeLabel + " " + mode, Strings.itemLabel};
        for (int row = 0; row < 2; row++) {
            int y = rowY(row);
            if (row == selection) {
                g.setColor(0x5A3CA0);
                g.fillRect(left, y, camera.width, GameCanvas.font.getHeight() + 4);
            }
            GameCanvas.font.drawString(g, row == selection && timerA > 0 ? "<<" : "<", left + 4, y + 2, 0);
            GameCanvas.font.drawString(g, rows[row], left + camera.width / 2, y + 2, 2);
            GameCanvas.font.drawString(g, row == selection && timerB > 0 ? ">>" : ">", left + camera.width - 4, y + 2, 1);
        }
    }

    public void onHide() {
        // the HUD has no timers of its own: the screen it serves counts them
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Hud");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        restoredText = null;
    }
}
