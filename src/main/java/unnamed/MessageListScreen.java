/*
 * Lazily created singleton dialog that draws a vector of text lines inside a frame with a back
 * item. onShow makes it GameCanvas.currentDialog only when it holds lines. Releasing key code 0
 * closes it and drops the singleton, so the next getInstance call builds a fresh one with an empty
 * title and no lines.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

public final class MessageListScreen extends BaseDialog {
    private static MessageListScreen instance;
    public int left;
    public Vector lines;
    public int scrollY = 0;
    public String title = "";
    public int width;
    public int x;
    public int height;

    static {
        MultiME.classLoaded("ib");
    }

    public static MessageListScreen getInstance() {
        if (instance == null) {
            instance = new MessageListScreen();
        }
        return instance;
    }

    public final void onKeyRelease(int keyCode) {
        switch (keyCode) {
            case 0:
                GameCanvas.currentDialog = null;
                instance = null;
                return;
            default:
                return;
        }
    }

    public MessageListScreen() {
        this.backItem = new MenuItem(Strings.back, 0, this);
    }

    public final void onHide() {
    }

    public final void onShow() {
        // A null or empty list leaves the current dialog as it was.
        if (this.lines != null && this.lines.size() > 0) {
            GameCanvas.currentDialog = this;
        }
    }

    public final void paint(Graphics g) {
        GameCanvas.painter.drawFrame(g, this.left, this.scrollY, this.width, this.x, 0);
        // ly starts at the top plus the camera offset and a margin, and each line moves it down by
        // lineHeight.
        int ly = this.scrollY + Camera.offsetY + (5 + BaseScreen2.lineGap - BaseScreen2.lineHeight / 2);
        for (int i = 0; i < this.lines.size(); i++) {
            String line = (String) this.lines.elementAt(i);
            // lines starting with "0" are centred headers
            if (line.substring(0, 1).equals("0")) {
                GameCanvas.mainFont.drawString(g, line.substring(1), this.left + (this.width / 2), (ly + 3) + (BaseScreen2.lineHeight / 2) - (BaseScreen2.itemGap / 2), 2);
            } else {
                GameCanvas.font.drawString(g, line, this.left + 15, ly + 3, 0);
            }
            ly += BaseScreen2.lineHeight;
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ib");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
