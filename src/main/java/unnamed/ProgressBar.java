package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * A line of text that scrolls when it is wider than the room it gets: width is the text's width,
 * offset how far it has scrolled (below 0 it waits at the start).
 */
public final class ProgressBar {
    /** How many steps the text waits at each start. */
    private static final int PAUSE = 20;
    public String text;
    public int width;
    public int offset = -PAUSE;

    static {
        MultiME.classLoaded("ProgressBar");
    }

    public ProgressBar(String text) {
        this.text = text;
        this.width = GameCanvas.font.stringWidth(text);
    }

    /** Shown in room this wide: one step further, back to the start once the end is in view. */
    public final void setWidth(int room) {
        if (++this.offset > this.width - room) {
            this.offset = -PAUSE;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ProgressBar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
