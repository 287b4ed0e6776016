package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * A popup list of the server's choices (ids and names): up/down move the focus, fire runs the
 * action given to it, the right soft key closes. getSelected is the focused choice's id.
 */
public final class ChoiceList extends PopupDialog {
    private final short[] ids;
    private final String[] names;
    private int focus;
    public Action action;

    static {
        MultiME.classLoaded("ChoiceList");
    }

    public ChoiceList(short[] ids, String[] names) {
        this.ids = ids;
        this.names = names;
        this.list = this;
    }

    public final short getSelected() {
        return this.ids[this.focus];
    }

    public final void update() {
        if (GameCanvas.isKeyPressed(2)) {
            this.focus = (this.focus + this.ids.length - 1) % this.ids.length;
        } else if (GameCanvas.isKeyPressed(8)) {
            this.focus = (this.focus + 1) % this.ids.length;
        } else if (GameCanvas.isKeyPressed(5) && this.action != null) {
            this.action.execute();
        } else if (GameCanvas.isKeyPressed(13)) {
            hide();
        }
    }

    public final void paint(Graphics g) {
        int row = GameCanvas.font.getHeight() + 4;
        int width = GameCanvas.screenWidth * 3 / 4;
        int x = (GameCanvas.screenWidth - width) / 2;
        int y = (GameCanvas.screenHeight - row * this.names.length) / 2;
        g.setColor(0x1E1E3C);
        g.fillRect(x, y, width, row * this.names.length);
        for (int i = 0; i < this.names.length; i++) {
            if (i == this.focus) {
                g.setColor(0x5A3CA0);
                g.fillRect(x, y + i * row, width, row);
            }
            GameCanvas.font.drawString(g, this.names[i], GameCanvas.centerX, y + i * row + 2, 2);
        }
    }

    public final void hide() {
        if (GameCanvas.popup == this) {
            GameCanvas.popup = null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ChoiceList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
