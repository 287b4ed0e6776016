package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import unnamed.Action;
import unnamed.Background;
import unnamed.BaseDialog;
import unnamed.BaseScreen2;
import unnamed.BaseScreen3;
import unnamed.CommandBar;
import unnamed.DataBuffer;
import unnamed.Dialog;
import unnamed.Dialog2;
import unnamed.Font;
import unnamed.GameReset;
import unnamed.Hud;
import unnamed.InputBox;
import unnamed.LoginScreen;
import unnamed.MapScreen;
import unnamed.MenuItem;
import unnamed.MessageDialog;
import unnamed.Painter;
import unnamed.PopupDialog;
import unnamed.PopupFrame;
import unnamed.Rect;
import unnamed.SaveLoader;
import unnamed.SelectionCursor;
import unnamed.Session;
import unnamed.Strings;
import unnamed.TextPos;
import unnamed.Tutorial;

/**
 * The one canvas (canvas) with the shared screen state and helpers. It runs the game loop (each
 * frame: the open menu, dialog or popup, else the current screen's update, then the screen's
 * onHide tick, then paint) and turns key and pointer events into the state the screens read.
 */
public final class GameCanvas implements Runnable {
    public static View canvas;
    public static BaseScreen3 currentScreen;
    /** The screen whose key 5 goes back when it has no play item. */
    public static BaseScreen3 topScreen;
    /** The dialog over the screen (a message, an option list, a picker); it takes the input. */
    public static BaseDialog currentDialog;
    /** The message dialog that showMessage opens. */
    public static MessageDialog messageDialog = new MessageDialog();
    /** The screen shown before the current one, where goBack returns. */
    public static BaseScreen3 previousScreen;
    public static Dialog menu;
    public static PopupDialog popup;
    public static InputBox inputBox = new InputBox();
    public static CommandBar commandBar = new CommandBar();
    /** The main menu, shown after a quit or a resume. */
    public static LoginScreen menuScreen;
    public static Hud hud;
    public static Background background = new Background();
    public static Painter painter = new Painter();
    public static Painter statusBar = painter;
    public static SelectionCursor scroller = new SelectionCursor();
    /** Server messages waiting for the loop. */
    public static Vector messageQueue = new Vector();
    public static GameReset manager = new GameReset();

    public static int screenWidth;
    public static int height;
    /** The height above the soft-key bar. */
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int footerHeight;
    public static int softKeyBarHeight;
    public static Rect[] softKeyAreas = new Rect[]{new Rect()};
    public static int scaleLevel;
    public static int deviceType;
    public static int screenType;
    public static boolean touchMode;
    /** Set to leave the current screen for the main menu once no menu or dialog is open. */
    public static boolean exitPending;
    public static TextPos versionPos = new TextPos();

    public static Font font;
    public static Font mainFont;
    public static Font smallFont;

    /** Keys pressed this frame, by game key: 0-9 digits, 2/4/6/8 moves, 5 fire, 12/13 soft keys. */
    public static boolean[] keys = new boolean[16];
    public static boolean[] keysHeld = new boolean[16];
    public static boolean repeatKeys;
    public static boolean pointerDown;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean pointerDragged;
    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;

    private static Thread thread;
    private static boolean running;

    static {
        MultiME.classLoaded("GameCanvas");
    }

    /** The MIDP canvas: it paints the current screen and reports keys and the pointer. */
    public static final class View extends Canvas {
        View() {
            setFullScreenMode(true);
        }

        protected final void paint(Graphics g) {
            GameCanvas.paint(g);
        }

        /** Lays the screen out again for the current size and full-screen setting. */
        public final void refresh() {
            layout(getWidth(), getHeight());
        }

        public final void sizeChanged(int w, int h) {
            refresh();
        }

        protected final void keyPressed(int keyCode) {
            GameCanvas.keyPressed(keyIndex(keyCode));
        }

        protected final void keyReleased(int keyCode) {
            int key = keyIndex(keyCode);
            if (key >= 0) {
                keysHeld[key] = false;
            }
        }

        protected final void pointerPressed(int x, int y) {
            GameCanvas.pointerPressed(x, y);
        }

        protected final void pointerDragged(int x, int y) {
            pointerDragged = true;
            pointerX = x;
            pointerY = y;
        }

        protected final void pointerReleased(int x, int y) {
            GameCanvas.pointerReleased(x, y);
        }

        /** Maps a key code to the game key, or -1. */
        public final int keyIndex(int keyCode) {
            if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
                return keyCode - KEY_NUM0;
            }
            if (keyCode == KEY_STAR) {
                return 10;
            }
            if (keyCode == KEY_POUND) {
                return 11;
            }
            if (keyCode == -6) {
                return 12;
            }
            if (keyCode == -7) {
                return 13;
            }
            int action;
            try {
                action = getGameAction(keyCode);
            } catch (IllegalArgumentException e) {
                return -1;
            }
            switch (action) {
                case UP:
                    return 2;
                case LEFT:
                    return 4;
                case RIGHT:
                    return 6;
                case DOWN:
                    return 8;
                case FIRE:
                    return 5;
            }
            return -1;
        }
    }

    /** Creates the canvas and the screen state for its size. */
    public static View create() {
        canvas = new View();
        font = new Font(javax.microedition.lcdui.Font.SIZE_MEDIUM, javax.microedition.lcdui.Font.STYLE_PLAIN, 0xFFFFFF);
        mainFont = new Font(javax.microedition.lcdui.Font.SIZE_MEDIUM, javax.microedition.lcdui.Font.STYLE_BOLD, 0xFFFFFF);
        smallFont = new Font(javax.microedition.lcdui.Font.SIZE_SMALL, javax.microedition.lcdui.Font.STYLE_PLAIN, 0xFFFF00);
        hud = Hud.getInstance();
        renderer = MapScreen.getInstance();
        menuScreen = LoginScreen.getInstance();
        touchMode = hasPointerEvents();
        deviceType = touchMode ? 1 : 0;
        canvas.refresh();
        return canvas;
    }

    static void layout(int width, int fullHeight) {
        screenWidth = width;
        height = fullHeight;
        centerX = screenWidth / 2;
        softKeyBarHeight = font.getHeight() + 4;
        footerHeight = softKeyBarHeight;
        screenHeight = height - footerHeight;
        centerY = screenHeight / 2;
        BaseScreen2.lineHeight = (byte) (font.getHeight() + 4);
        BaseScreen2.itemGap = (byte) font.getHeight();
        softKeyAreas[0].top = screenHeight;
        versionPos.x = screenWidth - 2;
        versionPos.y = 2;
        versionPos.anchor = 1;
        painter.dirty = true;
    }

    public static void start() {
        if (thread == null) {
            running = true;
            thread = new Thread(new GameCanvas());
            thread.start();
        }
    }

    public static void stop() {
        running = false;
        thread = null;
    }

    public final void run() {
        while (running) {
            long start = System.currentTimeMillis();
            tick();
            canvas.repaint();
            canvas.serviceRepaints();
            long wait = 1000 / BaseScreen3.frameRate - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 5 ? wait : 5);
            } catch (InterruptedException e) {
            }
        }
    }

    /** One frame: the open menu, dialog or popup takes the input, else the current screen. */
    public static synchronized void tick() {
        // the server's frames that arrived since the last frame, in order
        while (!messageQueue.isEmpty()) {
            DataBuffer message = (DataBuffer) messageQueue.elementAt(0);
            messageQueue.removeElementAt(0);
            Session.getInstance().dispatch(message);
        }
        if (menu != null) {
            menu.update();
        } else if (currentDialog != null) {
            currentDialog.update();
        } else if (popup != null) {
            popup.update();
        } else if (exitPending) {
            exitPending = false;
            menuScreen.show();
        } else if (currentScreen != null) {
            // the grid cursor of the screen that set it up moves before the screen reads it
            if (scroller.active) {
                scroller.update();
            }
            currentScreen.update();
        }
        if (currentScreen != null) {
            currentScreen.onHide();
        }
        // what was pressed or tapped this frame has been seen
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
    }

    public static synchronized void paint(Graphics g) {
        g.setClip(0, 0, screenWidth, height);
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, height);
        if (currentScreen != null) {
            currentScreen.paint(g);
        }
    }

    /** A key went down: it counts as pressed this frame and held until released. */
    public static void keyPressed(int key) {
        if (key >= 0) {
            keys[key] = true;
            keysHeld[key] = true;
            if (menu == null && popup == null) {
                if (currentDialog != null) {
                    currentDialog.onKeyPress(key);
                } else if (currentScreen != null) {
                    currentScreen.onKeyPress(key);
                }
            }
        }
    }

    public static void pointerPressed(int x, int y) {
        pointerDown = true;
        pointerPressed = true;
        pointerDragged = false;
        pressX = x;
        pressY = y;
        pointerX = x;
        pointerY = y;
    }

    public static void pointerReleased(int x, int y) {
        pointerDown = false;
        pointerReleased = true;
        pointerX = x;
        pointerY = y;
    }

    public static void clearInput() {
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
            keysHeld[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
        pointerDragged = false;
    }

    public static boolean isKeyPressed(int key) {
        return keys[key];
    }

    public static boolean hasPointerEvents() {
        return canvas.hasPointerEvents();
    }

    private static boolean inside(int px, int py, int x, int y, int w, int h) {
        return px >= x && px < x + w && py >= y && py < y + h;
    }

    /** The pointer was released this frame inside the area. */
    public static boolean isTouchIn(int x, int y, int w, int h) {
        return pointerReleased && inside(pointerX, pointerY, x, y, w, h);
    }

    /** A tap: pressed and released inside the area. */
    public static boolean wasTappedIn(int x, int y, int w, int h) {
        return isTouchIn(x, y, w, h) && inside(pressX, pressY, x, y, w, h);
    }

    /** The pointer went down inside the area. */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        return inside(pressX, pressY, x, y, w, h);
    }

    public static int dragDeltaX() {
        return pointerX - pressX;
    }

    public static int dragDeltaY() {
        return pointerY - pressY;
    }

    /** The soft-key bar under the screen body. */
    public static void paintBackground(Graphics g) {
        g.setColor(0x202040);
        g.fillRect(0, screenHeight, screenWidth, footerHeight);
    }

    /** Behind an open menu, dialog or popup: the screen's prepared background, then the overlays. */
    public static void paintOverlays(Graphics g) {
        if (BaseScreen3.offscreenImage != null) {
            g.drawImage(BaseScreen3.offscreenImage, 0, 0, 0);
        }
        paintBackground(g);
        if (popup != null) {
            popup.paint(g);
        }
        if (currentDialog != null) {
            currentDialog.paint(g);
        }
        if (menu != null) {
            menu.paint(g);
        }
    }

    /** A veil of dark lines over the upper sky. */
    public static void drawOverlay(Graphics g) {
        g.setColor(0x101030);
        for (int y = 0; y < screenHeight / 4; y += 2) {
            g.drawLine(0, y, screenWidth, y);
        }
    }

    /** Closes what a previous screen left open before another screen takes over. */
    public static void resetState() {
        menu = null;
        currentDialog = null;
        popup = null;
        clearInput();
    }

    /** Before the splash hands on: its input and backdrop must not reach the next screen. */
    public static void prepareSwitch() {
        clearInput();
        BaseScreen3.offscreenImage = null;
    }

    public static void showMenu(String title, Vector items) {
        Dialog.getInstance().showMenu(title, items);
    }

    /** A message with a close and an OK key; both close it. */
    public static void showMessage(String text) {
        messageDialog.showMessage(text, 120, 0);
    }

    /** Back to the screen shown before the current one. */
    public static void goBack() {
        if (previousScreen != null) {
            previousScreen.enterFullScreen();
        }
    }

    public static void showConfirm(String text, Action action) {
        Dialog2.show(null, text, action);
    }

    /** A notice that stays until the answer it waits for closes it, or the player does. */
    public static void showLoading(String text) {
        showNotice(text);
    }

    public static void hideMenus() {
        menu = null;
        popup = null;
    }

    public static void showNotice(String text) {
        Dialog.getInstance().showNotice(text);
    }

    /** The map view that levels are drawn in. */
    public static MapScreen renderer;
    /** Whether a farm saved on the phone waits to be put back, and what put it back. */
    public static boolean hasSavedData;
    public static SaveLoader saveLoader;
    /** The entry the open menu was opened for, if any. */
    public static MenuItem menuTarget;

    /** A message whose OK runs the action. */
    public static void showAlert(String text, Action action) {
        messageDialog.showMessageWithTarget(text, action, 0);
    }

    /** The loading notice, until the server's answer moves the game on. */
    public static void showWaiting() {
        showLoading(Strings.loading);
    }

    public static void closeLoading() {
        Dialog.getInstance().close();
    }

    public static void dismissPopup() {
        if (popup != null) {
            popup.hide();
        }
    }

    /** Paints the changed state now. */
    public static void refresh() {
        canvas.repaint();
    }

    /** Mode.PLAYING while a race or a hand runs, GameState.OVERLAY once its result shows (0 before). */
    public static int mode;
    /** The value texts and labels rising over the match (FloatingText). */
    public static Vector floatingTexts = new Vector();
    /** Frames left of the race's countdown; the arena's effects are not drawn meanwhile. */
    public static int pauseFrames;
    /** The box popups are drawn in. */
    public static PopupFrame popupFrame = new PopupFrame();

    /** Dark lines over the screen under a popup. */
    public static void dimBackground(Graphics g) {
        g.setColor(0x101030);
        for (int y = 0; y < screenHeight; y += 2) {
            g.drawLine(0, y, screenWidth, y);
        }
    }

    /** The two slot fields of the swap form while it is open; null once a swap went out. */
    public static unnamed.OptionItem[] swapSelection;

    /** A price in the two coins ("100 xu, 5 lượng"); a zero part is left out unless both. */
    public static String formatPrice(int first, int second, boolean both) {
        StringBuffer text = new StringBuffer();
        if (first != 0 || both || second == 0) {
            text.append(first).append(' ').append(Strings.coinNames[0]);
        }
        if (second != 0 || both) {
            text.append(text.length() > 0 ? ", " : "").append(second).append(' ').append(Strings.coinNames[1]);
        }
        return text.toString();
    }

    /** A place on the map: "x, y", bracketed when asked. */
    public static String formatPosition(int x, int y, boolean brackets) {
        String text = x + ", " + y;
        return brackets ? "(" + text + ")" : text;
    }

    /** The text cut to fit a detail line of the HUD, marked with "..." where it was cut. */
    public static String getText(String text) {
        int room = screenWidth - 40;
        if (font.stringWidth(text) <= room) {
            return text;
        }
        while (text.length() > 0 && font.stringWidth(text + "...") > room) {
            text = text.substring(0, text.length() - 1);
        }
        return text + "...";
    }

    /** The entry that closes a menu, as a confirm's "no" does. */
    public static unnamed.MenuItem closeItem = new unnamed.MenuItem(unnamed.Strings.closeLabel, new unnamed.Dialog2());


    /** The tutorial running (it points while it runs), and whether tutorials are shown. */
    public static Tutorial pointer;
    public static Tutorial tutorial;
    public static boolean tutorialEnabled = true;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameCanvas");
    }

    public static void staticSuperCleaningRoutine() {
        canvas = null;
        currentScreen = null;
        topScreen = null;
        previousScreen = null;
        currentDialog = null;
        menu = null;
        popup = null;
        exitPending = false;
    }
}
