package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * The game flow: the screen a running game is played on, and what the game does between
 * screens (resuming after a pause, whether joining asks for enough coins).
 */
public final class GameFlow extends BaseScreen3 {
    private static GameFlow instance;
    /** The id of the game being played, which a board's move is sent for. */
    public static int currentGame;
    /** Whether a room asks the player for its entry coins before joining. */
    public static boolean coinCheck = true;
    public static String restoredText;
    /** Whether offers are taken without asking (the sound menu then changes the balance by a tenth). */
    public static boolean autoConfirm;
    /** The entry the room menu offers for topping up. */
    public MenuItem extraItem = new MenuItem(Strings.topUpLabel, new TopUpAction());

    static {
        MultiME.classLoaded("GameFlow");
    }

    public static GameFlow getInstance() {
        if (instance == null) {
            instance = new GameFlow();
        }
        return instance;
    }

    /** Back from a pause: the game runs again, and nothing pressed meanwhile counts. */
    public static void resume() {
        Platform.paused = false;
        GameCanvas.clearInput();
    }

    /** Forgets the game being played. */
    public final void reset() {
        currentGame = 0;
        restoredText = null;
    }

    public final void onHide() {
        // the flow screen's frames are counted by the game that runs on it
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameFlow");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        restoredText = null;
    }
}
