package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * Paints the soft-key bar under the screen body: left, centre and right labels. It keeps the
 * last three entries it drew, so paint can draw them again above overlays.
 */
public final class Painter {
    public MenuItem left;
    public MenuItem center;
    public MenuItem right;
    /** Set when the layout changed and the bar must be drawn again. */
    public boolean dirty;

    static {
        MultiME.classLoaded("Painter");
    }

    public final void drawSoftKeys(Graphics g, MenuItem left, MenuItem center, MenuItem right) {
        this.left = left;
        this.center = center;
        this.right = right;
        paint(g);
    }

    public final void paint(Graphics g) {
        int y = GameCanvas.screenHeight + 2;
        // the bar stands at the foot of the screen, whatever translation and clip the body left
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.height);
        g.setColor(0x202040);
        g.fillRect(0, GameCanvas.screenHeight, GameCanvas.screenWidth, GameCanvas.footerHeight);
        if (this.left != null) {
            GameCanvas.font.drawString(g, this.left.label, 2, y, 0);
        }
        if (this.center != null) {
            GameCanvas.font.drawString(g, this.center.label, GameCanvas.centerX, y, 2);
        }
        if (this.right != null) {
            GameCanvas.font.drawString(g, this.right.label, GameCanvas.screenWidth - 2, y, 1);
        }
        this.dirty = false;
    }

    /** A framed box: style 1 a lighter body. */
    public final void drawFrame(Graphics g, int x, int y, int width, int height, int style) {
        g.setColor(style == 1 ? 0x2A1E50 : 0x1E1E3C);
        g.fillRect(x, y, width, height);
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, width - 1, height - 1);
    }

    /**
     * A window: a border (borderX by borderY thick) around the body, and a title tab of
     * titleWidth by titleHeight centred on its top edge, shifted by tabX, tabY.
     */
    public final void drawWindow(Graphics g, int x, int y, int height, int width, int tabX, int tabY, int titleColor, int titleWidth,
            int titleHeight, int borderX, int borderY, int borderColor, int fillColor, String title) {
        g.setColor(borderColor);
        g.fillRect(x, y, width, height);
        g.setColor(fillColor);
        g.fillRect(x + borderX, y + borderY, width - 2 * borderX, height - 2 * borderY);
        int left = x + (width - titleWidth) / 2 + tabX;
        g.setColor(titleColor);
        g.fillRect(left, y + tabY, titleWidth, titleHeight);
        GameCanvas.font.drawString(g, title, left + titleWidth / 2, y + tabY + (titleHeight - GameCanvas.font.getHeight()) / 2, 2);
    }

    /**
     * The board's cells, columns by rows around the screen centre: a cell's number when not 0,
     * the cursor on the cell of state unless a touch phone has the screen selected.
     */
    public final void drawGrid(Graphics g, int cellSize, int columns, int rows, boolean selected, int state, int[] board) {
        int left = GameCanvas.centerX - cellSize * columns / 2;
        int top = GameCanvas.centerY - cellSize * rows / 2;
        for (int i = 0; board != null && i < board.length && i < columns * rows; i++) {
            int x = left + i % columns * cellSize;
            int y = top + i / columns * cellSize;
            g.setColor(0x808080);
            g.drawRect(x, y, cellSize, cellSize);
            if (board[i] != 0) {
                GameCanvas.font.drawString(g, String.valueOf(board[i]), x + cellSize / 2, y + (cellSize - GameCanvas.font.getHeight()) / 2, 2);
            }
            if (i == state && !(GameCanvas.touchMode && selected)) {
                g.setColor(0xFFFF00);
                g.drawRect(x + 1, y + 1, cellSize - 2, cellSize - 2);
            }
        }
    }

    /** Which third of the bar the pointer was released in: 0 left, 1 centre, 2 right. */
    public final int touchedSoftKey() {
        return GameCanvas.pointerX * 3 / GameCanvas.screenWidth;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Painter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
