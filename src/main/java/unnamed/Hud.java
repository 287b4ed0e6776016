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
        GameMidlet.game.paint(g, left + camera.width / 2 - 12, camera.bannerY + Camera.titleBarHeight + 10);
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
        if (list != null) {
            tabs[0] = list;
        }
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

    public final void onPointerUp(int id, int param) {
        if (id == 120) {
            GameCanvas.goBack();
        }
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        int row = GameCanvas.font.getHeight() + 4;
        if (visible && this.tabTitles.length > 0) {
            GameCanvas.mainFont.drawString(g, this.tabTitles[this.tab], GameCanvas.centerX, 4, 2);
            paintFocus(g, row);
            for (int i = 0; this.tabs[this.tab] != null && i < this.tabs[this.tab].size(); i++) {
                ((MenuItem) this.tabs[this.tab].elementAt(i)).paint(g, GameCanvas.centerX, 4 + row * (i + 1) + row / 2);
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

    /** The tab shown, its focused entry, the size of an entry's icon, and the focused entry's details. */
    public int tab;
    public static int selectedIndex;
    public static int cellSize = 24;
    public static boolean showDetails = true;
    public static Vector details = new Vector();
    /** The view the farm's tabs are shown in (set when they are built). */
    public static Hud tabRoot;

    public static void clearDetails() {
        details.removeAllElements();
    }

    public static void addDetail(String line) {
        details.addElement(line);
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

    /** Left and right change the tab, up and down the focused entry, fire runs it. */
    public void update() {
        Vector items = this.tabs.length > 0 ? this.tabs[this.tab] : null;
        int count = items != null ? items.size() : 0;
        if (GameCanvas.isKeyPressed(4) || GameCanvas.isKeyPressed(6)) {
            this.tab = (this.tab + (GameCanvas.isKeyPressed(4) ? this.tabs.length - 1 : 1)) % Math.max(1, this.tabs.length);
            selectedIndex = -1;
            focus(1);
        } else if (count > 0 && (GameCanvas.isKeyPressed(2) || GameCanvas.isKeyPressed(8))) {
            focus(GameCanvas.isKeyPressed(2) ? count - 1 : 1);
        } else if (count > 0 && GameCanvas.isKeyPressed(5)) {
            GameCanvas.clearInput();
            ((MenuItem) items.elementAt(selectedIndex)).execute();
        } else {
            super.update();
        }
    }

    /** Moves the focus by step entries round the tab and shows the focused entry's details. */
    private void focus(int step) {
        Vector items = this.tabs.length > 0 ? this.tabs[this.tab] : null;
        clearDetails();
        if (items != null && items.size() > 0) {
            selectedIndex = (selectedIndex + step) % items.size();
            ((MenuItem) items.elementAt(selectedIndex)).onSelect();
        } else {
            selectedIndex = 0;
        }
    }

    /** The bar under the focused entry, the details at the foot, and the tutorial's pointer. */
    private void paintFocus(Graphics g, int row) {
        int y = 4 + row * (selectedIndex + 1);
        if (this.tabs[this.tab] != null && selectedIndex < this.tabs[this.tab].size()) {
            g.setColor(0x5A3CA0);
            g.fillRect(0, y, GameCanvas.screenWidth, row);
            if (GameCanvas.pointer != null && GameCanvas.pointer.root == this) {
                GameCanvas.font.drawString(g, ">", 4, y + 2 + GameCanvas.pointer.offsetY, 0);
                GameCanvas.smallFont.drawString(g, Strings.tutorialHint, GameCanvas.centerX,
                        GameCanvas.screenHeight - (details.size() + 1) * (GameCanvas.smallFont.getHeight() + 2), 2);
            }
        }
        for (int i = 0; i < details.size(); i++) {
            GameCanvas.smallFont.drawString(g, (String) details.elementAt(i), GameCanvas.centerX,
                    GameCanvas.screenHeight - (details.size() - i) * (GameCanvas.smallFont.getHeight() + 2), 2);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Hud");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        restoredText = null;
        visible = true;
    }
}
