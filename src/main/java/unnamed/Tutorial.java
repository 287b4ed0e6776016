package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * The hint shown the first time the farm's tabs open: a pointer that bobs (offsetY) over the
 * screen it was started on for 200 frames (GameCanvas.pointer while it runs).
 */
public final class Tutorial {
    public static boolean shown;
    public BaseScreen3 root;
    public int offsetY;
    private int frames;

    static {
        MultiME.classLoaded("Tutorial");
    }

    public final void start(BaseScreen3 root) {
        shown = true;
        this.root = root;
        GameCanvas.pointer = this;
    }

    public final void update() {
        this.offsetY = -(this.frames / 3 % 4) * 2;
        if (++this.frames > 200) {
            GameCanvas.pointer = null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Tutorial");
    }

    public static void staticSuperCleaningRoutine() {
        shown = false;
    }
}
