package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * Paints the soft-key bar under the screen body: left, centre and right labels. It keeps the
 * last three entries it drew, so paint can draw them again above overlays.
 */
public final class Painter {
    public MenuItem left;
    public MenuItem center;
    public MenuItem right;
    /** Set when the layout changed and the bar must be drawn again. */
    public boolean dirty;

    static {
        MultiME.classLoaded("Painter");
    }

    public final void drawSoftKeys(Graphics g, MenuItem left, MenuItem center, MenuItem right) {
        this.left = left;
        this.center = center;
        this.right = right;
        paint(g);
    }

    public final void paint(Graphics g) {
        int y = GameCanvas.screenHeight + 2;
        g.setColor(0x202040);
        g.fillRect(0, GameCanvas.screenHeight, GameCanvas.screenWidth, GameCanvas.footerHeight);
        if (this.left != null) {
            GameCanvas.font.drawString(g, this.left.label, 2, y, 0);
        }
        if (this.center != null) {
            GameCanvas.font.drawString(g, this.center.label, GameCanvas.centerX, y, 2);
        }
        if (this.right != null) {
            GameCanvas.font.drawString(g, this.right.label, GameCanvas.screenWidth - 2, y, 1);
        }
        this.dirty = false;
    }

    /** Which third of the bar the pointer was released in: 0 left, 1 centre, 2 right. */
    public final int touchedSoftKey() {
        return GameCanvas.pointerX * 3 / GameCanvas.screenWidth;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Painter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
