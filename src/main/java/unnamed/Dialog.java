package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The list menu drawn over the screen: a title and entries. Up/down move the focus (wrapping),
 * fire or the left soft key chooses, the right soft key closes; a tap on an entry chooses it.
 * Choosing closes the menu and runs the entry through the current screen; an entry with only an
 * id is a command of the screen's menu, which its onPointerDown takes. With no entries it
 * is a notice that any of those keys or a tap closes.
 */
public final class Dialog {
    private static Dialog instance;
    /** The menu's icons, tiles of 16 by 16, that icon entries draw. */
    public static TileSheet spriteSheet;
    public String title;
    public Vector items;
    public int focus;
    /** Where the box stands across the screen: 0 at the left, 1 at the right, else centred. */
    public int position;
    private String[] lines = new String[0];
    private final MenuItem selectKey = new MenuItem(Strings.selectLabel, 0);
    private final MenuItem closeKey = new MenuItem(Strings.closeLabel, 1);
    private final MenuItem okKey = new MenuItem(Strings.okLabel, 1);

    static {
        MultiME.classLoaded("Dialog");
    }

    public static Dialog getInstance() {
        if (instance == null) {
            instance = new Dialog();
            try {
                spriteSheet = new TileSheet(MultiME.createImage(Strings.getImageDir() + "/icons.png", "Dialog"), 16, 16);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public final void show(Vector items, int position) {
        showMenu(null, items);
        this.position = position;
    }

    public final void showMenu(String title, Vector items) {
        open(title, null, items);
    }

    public final void showNotice(String text) {
        open(null, text, new Vector());
    }

    /** Shows the title, the text wrapped to the box, and the entries. */
    public final void open(String title, String text, Vector items) {
        this.title = title;
        this.items = items;
        this.focus = 0;
        this.position = 2;
        this.lines = text == null ? new String[0] : GameCanvas.font.wrap(text, GameCanvas.screenWidth * 3 / 4 - 8);
        GameCanvas.clearInput();
        GameCanvas.menu = this;
        focusChanged();
    }

    public final void close() {
        if (GameCanvas.menu == this) {
            GameCanvas.menu = null;
        }
    }

    private void focusChanged() {
        if (this.items.size() > 0) {
            ((MenuItem) this.items.elementAt(this.focus)).onSelect();
        }
    }

    private void choose(int index) {
        close();
        MenuItem item = (MenuItem) this.items.elementAt(index);
        GameCanvas.clearInput();
        if (item.action == null && item.listener == null && GameCanvas.currentScreen != null) {
            GameCanvas.currentScreen.onPointerDown(item.id, item.param);
        } else {
            item.execute();
        }
    }

    private int rowHeight() {
        return GameCanvas.font.getHeight() + 6;
    }

    private int boxHeight() {
        int rows = this.items.size() + this.lines.length + (this.title != null ? 1 : 0);
        return rows * rowHeight() + 8;
    }

    private int boxLeft(int width) {
        return this.position == 0 ? 0 : this.position == 1 ? GameCanvas.screenWidth - width : (GameCanvas.screenWidth - width) / 2;
    }

    /** Centred; a box taller than the screen moves so that the focused entry shows. */
    private int boxTop() {
        int free = GameCanvas.screenHeight - boxHeight();
        if (free >= 0) {
            return free / 2;
        }
        int focusY = 4 + (this.title != null ? rowHeight() : 0) + (this.lines.length + this.focus) * rowHeight();
        return Math.max(free, Math.min(0, GameCanvas.screenHeight / 2 - focusY));
    }

    private int firstItemY() {
        return boxTop() + 4 + (this.title != null ? rowHeight() : 0) + this.lines.length * rowHeight();
    }

    public final void update() {
        int count = this.items.size();
        if (count == 0) {
            if (GameCanvas.isKeyPressed(5) || GameCanvas.isKeyPressed(12) || GameCanvas.isKeyPressed(13) || GameCanvas.pointerReleased) {
                GameCanvas.clearInput();
                close();
            }
            return;
        }
        if (GameCanvas.isKeyPressed(2)) {
            this.focus = this.focus == 0 ? count - 1 : this.focus - 1;
            focusChanged();
        } else if (GameCanvas.isKeyPressed(8)) {
            this.focus = this.focus == count - 1 ? 0 : this.focus + 1;
            focusChanged();
        } else if (GameCanvas.isKeyPressed(5) || GameCanvas.isKeyPressed(12)) {
            choose(this.focus);
        } else if (GameCanvas.isKeyPressed(13)) {
            GameCanvas.clearInput();
            close();
        } else if (GameCanvas.pointerReleased) {
            int width = GameCanvas.screenWidth * 3 / 4;
            int left = boxLeft(width);
            for (int i = 0; i < count; i++) {
                if (GameCanvas.wasTappedIn(left, firstItemY() + i * rowHeight(), width, rowHeight())) {
                    this.focus = i;
                    choose(i);
                    return;
                }
            }
            if (GameCanvas.isTouchIn(0, GameCanvas.softKeyAreas[0].top, GameCanvas.screenWidth, GameCanvas.softKeyBarHeight)) {
                if (GameCanvas.painter.touchedSoftKey() == 0) {
                    choose(this.focus);
                } else if (GameCanvas.painter.touchedSoftKey() == 2) {
                    close();
                }
            }
        }
    }

    public final void paint(Graphics g) {
        int width = GameCanvas.screenWidth * 3 / 4;
        int left = boxLeft(width);
        int y = boxTop();
        g.setColor(0x1E1E3C);
        g.fillRect(left, y, width, boxHeight());
        g.setColor(0xFFFFFF);
        g.drawRect(left, y, width - 1, boxHeight() - 1);
        y += 4;
        if (this.title != null) {
            GameCanvas.mainFont.drawString(g, this.title, left + width / 2, y + 3, 2);
            y += rowHeight();
        }
        for (int i = 0; i < this.lines.length; i++) {
            GameCanvas.font.drawString(g, this.lines[i], left + width / 2, y + 3, 2);
            y += rowHeight();
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (i == this.focus) {
                g.setColor(0x5A3CA0);
                g.fillRect(left + 2, y, width - 4, rowHeight());
            }
            ((MenuItem) this.items.elementAt(i)).paint(g, left + width / 2, y + rowHeight() / 2);
            y += rowHeight();
        }
        if (this.items.size() == 0) {
            GameCanvas.painter.drawSoftKeys(g, this.okKey, null, null);
        } else {
            GameCanvas.painter.drawSoftKeys(g, this.selectKey, null, this.closeKey);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Dialog");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
