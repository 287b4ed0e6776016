package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A popup drawn over the screen (an input box, a choice list). While it is GameCanvas.popup it
 * takes each frame's input in update and is painted above the screen.
 */
public abstract class PopupDialog {
    /** The choice list the popup offers (a ChoiceList is its own), or null. */
    public ChoiceList list;

    static {
        MultiME.classLoaded("PopupDialog");
    }

    public abstract void update();

    public abstract void paint(Graphics g);

    public abstract void hide();

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PopupDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
