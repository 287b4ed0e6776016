package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A menu entry: its label, and what runs when it is chosen (its action, else its listener
 * screen's onKeyRelease(id), else the screen's onPointerUp(id, param)). Subclasses draw
 * themselves in paint and show their details in onSelect when focused.
 */
public class MenuItem implements Action {
    public String label;
    public Action action;
    public BaseScreen2 listener;
    public int id;
    public int param;

    static {
        MultiME.classLoaded("MenuItem");
    }

    public MenuItem() {
    }

    public MenuItem(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public MenuItem(String label, int id, BaseScreen2 listener) {
        this.label = label;
        this.id = id;
        this.listener = listener;
    }

    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    /** Runs the entry as the current screen would. */
    public void execute() {
        if (main.GameCanvas.currentScreen != null) {
            main.GameCanvas.currentScreen.runAction(this);
        } else if (this.action != null) {
            this.action.execute();
        }
    }

    /** Draws the entry centred on x, y. */
    public void paint(Graphics g, int x, int y) {
        if (this.label != null) {
            main.GameCanvas.font.drawString(g, this.label, x, y - main.GameCanvas.font.getHeight() / 2, 2);
        }
    }

    /** Called when the entry gets the focus; entries with details show them here. */
    public void onSelect() {
    }

    /** An entry that the screen runs by its id, with a parameter (onPointerUp(id, param)). */
    public MenuItem(String label, int id, int param) {
        this.label = label;
        this.id = id;
        this.param = param;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MenuItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
