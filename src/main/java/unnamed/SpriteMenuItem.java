/*
 * Menu item built from a name and an action; its paint draws tile spriteIndex of Dialog's shared
 * sprite sheet at the given point, passing the arguments 0 and 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class SpriteMenuItem extends MenuItem {
    private final int spriteIndex;

    static {
        MultiME.classLoaded("ia");
    }

    SpriteMenuItem(String name, Action task, int spriteIndex) {
        super(name, task);
        this.spriteIndex = spriteIndex;
    }

    public final void paint(Graphics g, int x, int y) {
        Dialog.spriteSheet.drawTile(this.spriteIndex, x, y, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ia");
    }

    public static void staticSuperCleaningRoutine() {}
}
