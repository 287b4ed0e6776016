/*
 * Base for full-screen game screens: it records which screen is current and which came before, and
 * paints the shared chrome each frame. paint draws either the screen itself or, while a dialog,
 * menu, popup or waiting indicator is up, only those overlays; it then adds a status text and lets
 * GameCanvas.painter draw last. prepareBackground renders into one offscreen image that is reused
 * across calls. The static images and offsets are shared by all screens;
 * staticSuperCleaningRoutine zeroes them and staticClinitSuperClone restores the numeric defaults.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

import multime.MultiME;

public abstract class BaseScreen3 extends BaseScreen2 {
    public static int frameRate = 20;
    public static Image backBuffer;
    public static Image offscreenImage;
    public static Image overlayImage;
    public static Image frameImage;
    public static Image cursorImage;
    public int state = 0;
    public static int wideOffset = 0;
    public static int narrowOffset = 20;
    public static int marginX2;
    public static int marginY2;

    static {
        MultiME.classLoaded("em");
        int[] darkColors = {4802889, 3092271};
        int[] lightColors = {14400144, 12689526};
    }

    public void setState(final int new_state, final boolean flag) {
        this.state = new_state;
    }

    public void setFlag(final boolean flag) {
        super.selected = flag;
    }

    public abstract void onHide();

    public void enterFullScreen() {
        GameCanvas.resetState();
        // Only a change of screen updates previousScreen, so calling this again on the current
        // screen keeps the earlier history instead of pointing previousScreen at itself.
        if (GameCanvas.currentScreen != this) {
            GameCanvas.previousScreen = GameCanvas.currentScreen;
        }

        GameCanvas.currentScreen = this;
        ((Canvas) GameCanvas.canvas).setFullScreenMode(true);
    }

    public void onKeyPress(final int keyCode) {
    }

    public void onShow() {
    }

    public void paint(final Graphics g) {

        // The screen's own painting is skipped entirely while any overlay is shown, and
        // GameCanvas.paintOverlays draws in its place.
        if (GameCanvas.currentDialog == null && GameCanvas.menu == null
                && GameCanvas.popup == null && !WaitingIndicator.visible) {
            super.paint(g);
        } else {
            GameCanvas.paintOverlays(g);
        }
        // Before login a fixed string is drawn at versionPos. After login the balance is drawn
        // there, but only on the room list or lobby screens; other screens get nothing.
        if (!UserInfo.getInstance().isLoggedIn()) {
            GameCanvas.font.drawString(g, "2.5.0", GameCanvas.versionPos.x,
                    GameCanvas.versionPos.y, GameCanvas.versionPos.anchor);
        } else if (GameCanvas.currentScreen == RoomListScreen.instance
                || GameCanvas.currentScreen == LobbyScreen.instance) {
            GameCanvas.font.drawString(g, new StringBuffer().append(
                    UserInfo.getInstance().balance).toString(), GameCanvas.versionPos.x,
                    GameCanvas.versionPos.y, GameCanvas.versionPos.anchor);
        }
        GameCanvas.painter.paint(g);

    }

    public void paintOverlay(final Graphics g) {
    }

    public static void prepareBackground() {
        final int height = GameCanvas.screenHeight + GameCanvas.footerHeight;
        // The image is created once, sized from the screen at that first call, and reused
        // afterwards.
        if (BaseScreen3.offscreenImage == null) {
            BaseScreen3.offscreenImage = Image.createImage(GameCanvas.screenWidth,
                    height);
        }
        final Graphics g = BaseScreen3.offscreenImage.getGraphics();
        if (GameCanvas.currentScreen == MenuScreen.instance) {
            MenuScreen.instance.paintBackground(g);
        } else {
            if (GameCanvas.currentScreen == MapScreen.instance
                    || GameCanvas.currentScreen == FightScreen.instance) {
                int step;
                // step is a tenth of the larger of the width and this height. For example, width
                // 240 and height 330 give step 33, so 33 rectangle pairs are drawn.
                if (GameCanvas.screenWidth < height) {
                    step = height / 10;
                } else {
                    step = GameCanvas.screenWidth / 10;
                }

                // Each pass draws two concentric squares of side 2*i*step about (centerX,
                // height/2), the second shifted one pixel right and down in another colour. With
                // step 33 the last square is 2112 pixels wide, so the outer ones run past the
                // image.
                for (int i = 0; i < step; ++i) {
                    g.setColor(6629892);
                    g.drawRect(
                            GameCanvas.centerX - i * step - 1,
                            height / 2 - i * step, i * step << 1, i * step << 1);
                    g.setColor(13399567);
                    g.drawRect(
                            GameCanvas.centerX - i * step, (height / 2 - i * step)
                                    + 1, i * step << 1, i * step << 1);
                }

            }

        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("em");
        frameRate = 20;
        wideOffset = 0;
        narrowOffset = 20;
        int[] darkColors = {4802889, 3092271};
        int[] lightColors = {14400144, 12689526};
    }

    /**
     * Sets frameRate and the offsets to 0 rather than to their defaults; staticClinitSuperClone
     * must run afterwards to put 20 back.
     */
    public static void staticSuperCleaningRoutine() {
        frameRate = 0;
        backBuffer = null;
        offscreenImage = null;
        overlayImage = null;
        frameImage = null;
        cursorImage = null;
        wideOffset = 0;
        narrowOffset = 0;
        marginX2 = 0;
        marginY2 = 0;
    }
}
