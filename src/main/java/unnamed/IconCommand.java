package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * A command of the farm's command bars: its icon (an image of the image folder, by name) left of
 * its label.
 */
final class IconCommand extends MenuItem {
    private Image icon;

    static {
        MultiME.classLoaded("IconCommand");
    }

    IconCommand(String icon, String label, Action action) {
        super(label, action);
        try {
            this.icon = MultiME.createImage(Strings.getImageDir() + "/" + icon + ".png", "IconCommand");
        } catch (IOException e) {
            this.icon = null;
        }
    }

    public final void paint(Graphics g, int x, int y) {
        if (this.icon != null) {
            g.drawImage(this.icon, x - main.GameCanvas.font.stringWidth(this.label) / 2 - 2, y, Graphics.RIGHT | Graphics.VCENTER);
        }
        super.paint(g, x, y);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("IconCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
