package unnamed;

import multime.MultiME;

/**
 * A dialog drawn over the screen: a small screen with its own soft keys (backItem left,
 * playItem centre, settingsItem right). While it is GameCanvas.currentDialog it takes each
 * frame's input in update, the keys pressed in onKeyPress, and is painted above the screen;
 * its commands run through onPointerUp(id, param) as a screen's do.
 */
public abstract class BaseDialog extends BaseScreen2 {
    static {
        MultiME.classLoaded("BaseDialog");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("BaseDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
