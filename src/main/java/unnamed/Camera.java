package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The view: where it looks on the map (x, y), by how much the screen is shifted (offsetX,
 * offsetY, for a shake) and the banner window a screen shows its content in: showBanner sets
 * its title and size and centres it (bannerX, bannerY), applyTo draws it.
 */
public final class Camera {
    private static Camera instance;
    /** The record store that GameUtil.loadStrings reads the midlet's saved text from. */
    public static String recordName = "camera";
    public static int titleBarHeight = 20;
    public int x;
    public int y;
    public static int offsetX;
    public static int offsetY;
    public int bannerX;
    public int bannerY;
    public int width;
    public int height;
    public String title;
    public int style;
    public int titleColor = 0x5A3CA0;
    public int borderColor = 0xFFFFFF;
    public int fillColor = 0x2A1E50;

    static {
        MultiME.classLoaded("Camera");
    }

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    public final void showBanner(String title, int width, int height, int style) {
        this.title = title;
        this.width = width;
        this.height = height;
        this.style = style;
        this.bannerX = (GameCanvas.screenWidth - width) / 2;
        this.bannerY = (GameCanvas.screenHeight - height) / 2;
    }

    /** Draws the banner: its body, its title bar and the title. */
    public final void applyTo(Graphics g) {
        fillBackground(this.bannerX, this.bannerY, this.width, this.height, this.style == 1 ? this.fillColor : 0x1E1E1E, g);
        fillBackground(this.bannerX, this.bannerY, this.width, titleBarHeight, this.titleColor, g);
        g.setColor(this.borderColor);
        g.drawRect(this.bannerX, this.bannerY, this.width - 1, this.height - 1);
        if (this.title != null) {
            GameCanvas.font.drawString(g, this.title, this.bannerX + this.width / 2, this.bannerY + 2, 2);
        }
    }

    public static void fillBackground(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Camera");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
