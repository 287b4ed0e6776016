package unnamed;

import java.util.Vector;

import main.GameCanvas;

import multime.MultiME;

final class AutoEmotionMenu implements Action {
    static {
        MultiME.classLoaded("ej");
    }

    /**
     * Builds a two-entry menu. Its first item passes true or false to AutoEmotionTask depending on
     * whether the timer is currently running, and close is always last.
     */
    public final void execute() {
	    final Vector v = new Vector();
	    if (!AutoEmotionTask.running) {
	        v.addElement(new MenuItem("Bật", new AutoEmotionTask(true)));
	    } else {
	        v.addElement(new MenuItem("Tắt", new AutoEmotionTask(false)));
	    }
	    v.addElement(GameCanvas.closeItem);
	    GameCanvas.showMenu("Auto Cảm Xúc", v);
	}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ej");
    }

    public static void staticSuperCleaningRoutine() {}
}
