package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The head-up display. On the menu screen it shows the avatar inside the banner with the two
 * choice rows (0: the mode, 1: the worn items); refresh moves between the rows with up/down
 * and steps the chosen row with left/right, by keys or by tapping the row's arrows. In the game
 * it holds the player's health, effects and options (drawn as a panel on the map), and shown as
 * a screen it is the status dialog: a tab's title and its entries.
 */
public class Hud extends BaseScreen3 {
    public static Hud instance;
    public static String restoredText;
    /** Frames an arrow stays lit after it was used. */
    private static final int LIT_FRAMES = 4;

    static {
        MultiME.classLoaded("Hud");
    }

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
        }
        return instance;
    }

    /** The y of a choice row. */
    private static int rowY(int row) {
        Camera camera = Camera.getInstance();
        return camera.bannerY + camera.height - (2 - row) * (GameCanvas.font.getHeight() + 6) - 4;
    }

    public final void refresh() {
        if (!(GameCanvas.currentScreen instanceof MenuScreen)) {
            return;
        }
        MenuScreen screen = (MenuScreen) GameCanvas.currentScreen;
        if (GameCanvas.isKeyPressed(2)) {
            screen.setSelection(screen.selection - 1);
        } else if (GameCanvas.isKeyPressed(8)) {
            screen.setSelection(screen.selection + 1);
        } else if (GameCanvas.isKeyPressed(4)) {
            screen.moveSelection(-1);
            screen.timerA = LIT_FRAMES;
        } else if (GameCanvas.isKeyPressed(6)) {
            screen.moveSelection(1);
            screen.timerB = LIT_FRAMES;
        } else if (GameCanvas.pointerReleased) {
            Camera camera = Camera.getInstance();
            int arrow = GameCanvas.font.getHeight() + 6;
            for (int row = 0; row < 2; row++) {
                int y = rowY(row);
                if (GameCanvas.wasTappedIn(camera.bannerX, y, arrow, arrow)) {
                    screen.setSelection(row);
                    screen.moveSelection(-1);
                    screen.timerA = LIT_FRAMES;
                    GameCanvas.pointerReleased = false;
                } else if (GameCanvas.wasTappedIn(camera.bannerX + camera.width - arrow, y, arrow, arrow)) {
                    screen.setSelection(row);
                    screen.moveSelection(1);
                    screen.timerB = LIT_FRAMES;
                    GameCanvas.pointerReleased = false;
                }
            }
        }
    }

    /** Draws in the banner the avatar and the two rows, the chosen one marked. */
    public final void drawSelection(Graphics g, int selection, int mode, int timerA, int timerB) {
        Camera camera = Camera.getInstance();
        int left = camera.bannerX;
        GameMidlet.game.paint(g, left + camera.width / 2 - 12, camera.bannerY + Camera.titleBarHeight + 10, false);
        String[] rows = {Strings.modeLabel + " " + mode, Strings.itemLabel};
        for (int row = 0; row < 2; row++) {
            int y = rowY(row);
            if (row == selection) {
                g.setColor(0x5A3CA0);
                g.fillRect(left, y, camera.width, GameCanvas.font.getHeight() + 4);
            }
            GameCanvas.font.drawString(g, row == selection && timerA > 0 ? "<<" : "<", left + 4, y + 2, 0);
            GameCanvas.font.drawString(g, rows[row], left + camera.width / 2, y + 2, 2);
            GameCanvas.font.drawString(g, row == selection && timerB > 0 ? ">>" : ">", left + camera.width - 4, y + 2, 1);
        }
    }

    public void onHide() {
        // the HUD has no timers of its own but the tutorial's pointer: the screen it serves counts them
        if (GameCanvas.pointer != null) {
            GameCanvas.pointer.update();
        }
    }

    /** The player's health as the server changes it. */
    public int health;
    /** The effects on the player: id and level (ItemCount). */
    public Vector effects = new Vector();
    /** The options text the server sent, and whether options are being created instead. */
    public String options;
    public boolean creating;
    /** Whether the tabs are shown (show opens them, a server menu hides them). */
    public static boolean visible = true;
    public String[] tabTitles = new String[0];
    public Vector[] tabs = new Vector[0];

    public final void addHealth(int amount) {
        this.health += amount;
    }

    public final void addEffect(int id, short level) {
        ItemCount effect = ItemCount.find(this.effects, id);
        if (effect == null) {
            this.effects.addElement(new ItemCount(id, level));
        } else {
            effect.count = level;
        }
    }

    public final void removeEffect(int id) {
        this.effects.removeElement(ItemCount.find(this.effects, id));
    }

    public final void updateOptions(boolean creating, String options) {
        this.creating = creating;
        this.options = options;
    }

    /** The skill's choices, each its percentages, offered as the server's choices. */
    public final void chooseSkill(int playerId, short skillId, short level, byte[][] choices) {
        String[] labels = new String[choices.length];
        for (int i = 0; i < choices.length; i++) {
            StringBuffer label = new StringBuffer();
            for (int j = 0; j < choices[i].length; j++) {
                label.append(j > 0 ? " " : "").append(choices[i][j]).append('%');
            }
            labels[i] = label.toString();
        }
        new GameController().showSelection(skillId, (byte) level, labels);
    }

    /** The tabs' titles and entries (MenuItem); a list given fills the first tab. */
    public final void setTabs(String[] titles, Vector[] tabs, Vector list) {
        this.tabTitles = titles;
        this.tabs = tabs;
        this.tab = selectedIndex = 0;
        clearDetails();
        if (list != null) {
            tabs[0] = list;
        }
        // a list given is drawn under the tab's title with only the close key; tabs given are a
        // grid of cells with the select key, like the item screens; open may say more
        this.style = list != null ? 1 : 0;
        this.title = null;
        this.playItem = list != null ? null : new MenuItem(Strings.selectLabel, 121);
        this.settingsItem = null;
        Dialog.getInstance();
        cellSize = 30 * BaseScreen2.unitSize;
        offsetY = GameCanvas.font.getHeight() + 4;
    }

    /** Shown as the status dialog; its close key goes back. */
    public final void show() {
        this.backItem = new MenuItem(Strings.closeLabel, 120);
        visible = true;
        enterFullScreen();
    }

    public final void setVisible(boolean visible) {
        Hud.visible = visible;
    }

    /** The entries of a menu opened here take the same ids as the soft keys. */
    public final void onPointerDown(int id, int param) {
        onPointerUp(id, param);
    }

    /** 120 closes, 121 runs the focused entry; the item entries' ids go to the game flow. */
    public final void onPointerUp(int id, int param) {
        if (id == 120) {
            busy = false;
            GameCanvas.goBack();
        } else if (id == 121) {
            if (selectedIndex < items().size()) {
                ((MenuItem) items().elementAt(selectedIndex)).execute();
            }
        } else {
            GameFlow.getInstance().onPointerUp(id, param);
        }
    }

    /** The title, the tab row, the open tab's entries (the focused one marked) and the details. */
    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        if (visible && this.tabTitles.length > 0) {
            // a page covers the screen; other styles have the title and the tab row
            int n = this.style == 2 ? 0 : this.tabTitles.length;
            if (n > 0) {
                TitleBar.drawTitle(g, busy ? Strings.equipPrompt : this.title != null ? this.title : this.tabTitles[this.tab]);
            }
            for (int i = 0; n > 1 && i < n; i++) {
                g.setColor(i == this.tab ? 0x5A3CA0 : 0x2A1E50);
                g.fillRect(GameCanvas.screenWidth * i / n, Camera.titleBarHeight, GameCanvas.screenWidth / n - 1, offsetY);
                GameCanvas.smallFont.drawString(g, this.tabTitles[i], GameCanvas.screenWidth * (2 * i + 1) / (2 * n), Camera.titleBarHeight + 2, 2);
            }
            Vector items = items();
            int cols = columns();
            int h = rowHeight();
            for (int i = 0; i < items.size(); i++) {
                int y = bodyTop() + (i / cols - firstRow()) * h;
                if (this.style == 2 ? i != selectedIndex : y < bodyTop() || y + h > detailsTop()) {
                    continue;
                }
                MenuItem item = (MenuItem) items.elementAt(i);
                if (this.style == 2) {
                    item.paint(g, GameCanvas.centerX, 0);
                    continue;
                }
                int x = this.style == 0 ? left() + i % cols * cellSize : 0;
                g.setColor(i == selectedIndex ? 0xFFD040 : 0x404070);
                if (this.style == 0) {
                    g.drawRect(x, y, cellSize - 1, cellSize - 1);
                    item.paint(g, x, y);
                } else {
                    if (i == selectedIndex) {
                        g.setColor(0x5A3CA0);
                        g.fillRect(2, y, GameCanvas.screenWidth - 4, h);
                    }
                    item.paint(g, GameCanvas.centerX, y + h / 2);
                }
            }
            if (this.style != 2) {
                g.setColor(0x1E1E3C);
                g.fillRect(0, detailsTop(), GameCanvas.screenWidth, GameCanvas.screenHeight - detailsTop());
            }
            for (int i = 0; this.style != 2 && i < details.size(); i++) {
                GameCanvas.font.drawString(g, (String) details.elementAt(i), 4, detailsTop() + 2 + i * BaseScreen2.lineHeight, 0);
            }
        }
        super.paint(g);
    }

    /** On the map: health, the effects (id:level) and the options. */
    public final void paintPanel(Graphics g) {
        StringBuffer line = new StringBuffer("HP ").append(this.health);
        for (int i = 0; i < this.effects.size(); i++) {
            ItemCount effect = (ItemCount) this.effects.elementAt(i);
            line.append(' ').append(effect.id).append(':').append(effect.count);
        }
        GameCanvas.smallFont.drawString(g, line.toString(), 2, 2, 0);
        if (this.options != null) {
            GameCanvas.smallFont.drawString(g, this.options, 2, 4 + GameCanvas.smallFont.getHeight(), 0);
        }
    }

    /** The focused entry of the open tab; a grid's cell size; the tab row's height; whether an
     * item to wear is being chosen; the focused entry's detail lines. */
    public static int selectedIndex;
    public static int cellSize = 30;
    public static int offsetY;
    public static boolean busy;
    public static Vector details = new Vector();
    /** The open tab, how tabs are drawn (0 a grid of cells, 1 a list, 2 a page each), the title. */
    public int tab;
    public int style = 1;
    public String title;
    /** The view the farm's tabs are shown in (set when they are built). */
    public static Hud tabRoot;

    public static void clearDetails() {
        details.removeAllElements();
    }

    public static void addDetail(String line) {
        details.addElement(line);
    }

    /**
     * Opens as an item screen: its title, tabs and style. The opener builds them; it runs again
     * from the right soft key and when item data arrives, and then the tab and focus stay.
     */
    public final void open(String title, String[] titles, Vector[] tabs, int style, Action opener) {
        boolean same = GameCanvas.currentScreen == this && title.equals(this.title);
        int tab = same ? this.tab : 0;
        int focus = same ? selectedIndex : 0;
        setTabs(titles, tabs, null);
        this.tab = tab < titles.length ? tab : 0;
        selectedIndex = focus;
        this.title = title;
        this.style = style;
        this.settingsItem = new MenuItem(Strings.refreshLabel, opener);
        show();
        focus(Math.max(0, Math.min(selectedIndex, items().size() - 1)));
    }

    private Vector items() {
        return this.tabs.length > this.tab && this.tabs[this.tab] != null ? this.tabs[this.tab] : new Vector();
    }

    private int bodyTop() {
        return Camera.titleBarHeight + (this.tabTitles.length > 1 && this.style != 2 ? offsetY : 0);
    }

    private int detailsTop() {
        return GameCanvas.screenHeight - 4 * BaseScreen2.lineHeight - 4;
    }

    private int columns() {
        return this.style == 0 ? Math.max(1, (GameCanvas.screenWidth - 4) / cellSize) : 1;
    }

    private int rowHeight() {
        return this.style == 0 ? cellSize : BaseScreen2.lineHeight;
    }

    private int left() {
        return (GameCanvas.screenWidth - columns() * cellSize) / 2;
    }

    /** The first row shown, so that the focused entry is in view. */
    private int firstRow() {
        int rows = Math.max(1, (detailsTop() - bodyTop()) / rowHeight());
        return Math.max(0, selectedIndex / columns() - rows + 1);
    }

    /** The entry gets the focus and shows its details; one that shows none shows its label. */
    private void focus(int index) {
        selectedIndex = index;
        clearDetails();
        if (index < items().size()) {
            MenuItem item = (MenuItem) items().elementAt(index);
            item.onSelect();
            if (details.isEmpty() && item.label != null) {
                addDetail(item.label);
            }
        }
    }

    /**
     * Keys 1 and 3 (4 and 6 on pages), a tap on the tab row or on a page change the tab; the arrows move the
     * focus, a tap focuses an entry and a tap on the focused one runs it; then the soft keys.
     */
    public final void update() {
        int cols = columns();
        int next = selectedIndex;
        boolean back = GameCanvas.isKeyPressed(1) || this.style == 2 && GameCanvas.isKeyPressed(4);
        if (back || GameCanvas.isKeyPressed(3) || this.style == 2 && GameCanvas.isKeyPressed(6)) {
            this.tab = (this.tab + (back ? this.tabTitles.length - 1 : 1)) % Math.max(1, this.tabTitles.length);
            focus(next = 0);
        } else if (GameCanvas.isKeyPressed(2) || GameCanvas.isKeyPressed(8)) {
            next += GameCanvas.isKeyPressed(2) ? -cols : cols;
        } else if (this.style == 0 && (GameCanvas.isKeyPressed(4) || GameCanvas.isKeyPressed(6))) {
            next += GameCanvas.isKeyPressed(4) ? -1 : 1;
        } else if (GameCanvas.pointerReleased && GameCanvas.pointerY < detailsTop()) {
            int px = GameCanvas.pointerX;
            int py = GameCanvas.pointerY;
            if (this.style == 2 || py >= Camera.titleBarHeight && py < bodyTop()) {
                this.tab = this.style == 2 ? (this.tab + 1) % Math.max(1, this.tabTitles.length) : px * this.tabTitles.length / GameCanvas.screenWidth;
                focus(next = 0);
            } else if (py >= bodyTop() && (this.style == 1 || px >= left() && px < left() + cols * cellSize)) {
                int index = ((py - bodyTop()) / rowHeight() + firstRow()) * cols + (this.style == 0 ? (px - left()) / cellSize : 0);
                if (index == selectedIndex) {
                    onPointerUp(121, 0);
                }
                next = index;
            }
            GameCanvas.pointerReleased = false;
        }
        if (next != selectedIndex && next >= 0 && next < items().size()) {
            focus(next);
        }
        super.update();
    }

    public final void clearTabs() {
        this.tabTitles = new String[0];
        this.tabs = new Vector[0];
        clearDetails();
        tabRoot = this;
    }

    /** Back to the screen under the tabs, if they are shown. */
    public final void hide() {
        if (GameCanvas.currentScreen == this) {
            GameCanvas.goBack();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Hud");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        restoredText = null;
        visible = true;
        selectedIndex = 0;
        busy = false;
        details = new Vector();
    }
}
