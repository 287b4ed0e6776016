package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Whether the mode that takes event -24 for itself is on; the table game's mode (current, 4 for
 * the card table) and the state of its hand: started once the first turn is played; frozen and
 * speedBoost, which FloatingText reads, are cleared with each hand. GameCanvas.mode is PLAYING
 * while a hand or race runs and GameState.OVERLAY while its result shows.
 */
public final class Mode {
    public static boolean enabled;
    public static final int PLAYING = 1;
    public static byte current;
    public static boolean started;
    public static boolean frozen;
    public static boolean speedBoost;

    static {
        MultiME.classLoaded("Mode");
    }

    /** A card-table frame starts with its mode and its controller's number. */
    public static boolean accepts(byte mode, byte controller) {
        return mode == current && ControllerRegistry.get(controller) != null;
    }

    /** A new hand. */
    public static void reset() {
        started = false;
        frozen = false;
        speedBoost = false;
        GameCanvas.mode = PLAYING;
    }

    /** The end of a hand: the text and the winner's id over the table. */
    public static void showResult(int winner, String text) {
        GameCanvas.mode = GameState.OVERLAY;
        GameCanvas.showMessage(text + " " + winner);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Mode");
    }

    public static void staticSuperCleaningRoutine() {
        enabled = false;
        current = 0;
        started = false;
        frozen = false;
        speedBoost = false;
    }
}
