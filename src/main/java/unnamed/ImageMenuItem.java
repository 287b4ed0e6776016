/*
 * Menu item whose paint draws the sprite of the ImageSet given at construction at the given point
 * with anchor value 3; it passes MenuItem the name, the fixed value 18 and space.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class ImageMenuItem extends MenuItem {
    private final ImageSet image;

    static {
        MultiME.classLoaded("hy");
    }

    ImageMenuItem(String name, int space, ImageSet image) {
        super(name, 18, space);
        this.image = image;
    }

    public final void paint(Graphics g, int x, int y) {
        ImageDrawer.drawSprite(g, image.spriteId, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hy");
    }

    public static void staticSuperCleaningRoutine() {}
}
