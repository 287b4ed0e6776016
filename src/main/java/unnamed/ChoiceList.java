package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The server's choices (ids and names) as the race's popup list (RacePopup): each entry asks for that
 * lap (RequestLapAction) and closes the popup. The list moves by keys and drag; getSelected is the focused
 * choice's id.
 */
public final class ChoiceList extends PopupDialog {
    private final short[] ids;
    private final RacePopup view;

    static {
        MultiME.classLoaded("ChoiceList");
    }

    public ChoiceList(short[] ids, String[] names) {
        this.ids = ids;
        Vector items = new Vector();
        for (int i = 0; i < ids.length; i++) {
            items.addElement(new MenuItem(names[i], new RequestLapAction(ids[i])));
        }
        this.view = new RacePopup(new String[]{Strings.lapTitle}, items, new byte[ids.length]);
        this.list = this;
    }

    public final short getSelected() {
        return this.ids[this.view.selectedIndex];
    }

    /** The popup's input, then its per-frame scrolling. */
    public final void update() {
        this.view.update();
        this.view.onHide();
    }

    public final void paint(Graphics g) {
        this.view.paint(g);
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
