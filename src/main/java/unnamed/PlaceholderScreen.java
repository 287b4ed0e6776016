package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Adds no behaviour of its own: onUpdate is empty, and update and paint defer to BaseScreen2.
 */
public class PlaceholderScreen extends BaseScreen2 {
    static {
        MultiME.classLoaded("io");
    }

    public void onUpdate() {
    }

    public void update() {
        super.update();
    }

    public void paint(Graphics graphics) {
        super.paint(graphics);
    }

    /** Set while the finger scrolls a list, so that no entry shows as chosen. */
    public boolean scrolled;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("io");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
