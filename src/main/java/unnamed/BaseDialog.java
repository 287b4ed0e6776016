package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A message dialog drawn over the screen. While it is GameCanvas.currentDialog it takes each
 * frame's input in update and is painted above the screen.
 */
public abstract class BaseDialog {
    static {
        MultiME.classLoaded("BaseDialog");
    }

    public abstract void update();

    public abstract void paint(Graphics g);

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("BaseDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
