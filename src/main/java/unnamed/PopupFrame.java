package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * The box popups are drawn in (GameCanvas.popupFrame): a body with a light border; style 0 is the
 * dark blue of the menus, 1 a dark red.
 */
public final class PopupFrame {
    private static final int[] BODY = {0x1E1E3C, 0x3C1E1E};

    static {
        MultiME.classLoaded("PopupFrame");
    }

    public final void draw(Graphics g, int x, int y, int width, int height, int style) {
        g.setColor(BODY[style]);
        g.fillRect(x, y, width, height);
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, width - 1, height - 1);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PopupFrame");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
