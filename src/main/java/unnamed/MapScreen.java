package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The farm map screen.
 */
public final class MapScreen extends BaseScreen3 {
    public static MapScreen instance;

    static {
        MultiME.classLoaded("MapScreen");
    }

    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public final void onHide() {
        // nothing counts frames on this screen
    }

    /** Opens the map with this number. */
    public final void drawLevel(int map) {
        Board.currentMap = map;
        enterFullScreen();
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        GameCanvas.mainFont.drawString(g, Strings.mapLabel + " " + Board.currentMap, GameCanvas.centerX, 4, 2);
        super.paint(g);
    }

    /**
     * The card table's cards (SmoothMover) at their current place: face up, face down, face up
     * greyed (cards shown, out of play), and face up raised when flag is set (the chosen card).
     */
    public final void renderSprite(Graphics g, SmoothMover card) {
        drawCard(g, card, card.currentY, 0xFFFFFF);
    }

    public final void renderSpriteBackground(Graphics g, SmoothMover card) {
        int u = BaseScreen2.unitSize;
        g.setColor(0x2848A8);
        g.fillRoundRect(card.currentX - 12 * u, card.currentY - 17 * u, 24 * u, 34 * u, 6, 6);
        g.setColor(0xFFFFFF);
        g.drawRoundRect(card.currentX - 12 * u, card.currentY - 17 * u, 24 * u - 1, 34 * u - 1, 6, 6);
    }

    public final void renderSpriteForeground(Graphics g, SmoothMover card) {
        drawCard(g, card, card.currentY, 0xC0C0C0);
    }

    public final void renderSpriteWithFlag(Graphics g, SmoothMover card, boolean flag) {
        drawCard(g, card, card.currentY - (flag ? 8 * BaseScreen2.unitSize : 0), 0xFFFFFF);
    }

    /** A card's face: its rank (row) and suit (column), black or red by section. */
    private static void drawCard(Graphics g, SmoothMover card, int y, int face) {
        int u = BaseScreen2.unitSize;
        int left = card.currentX - 12 * u;
        int top = y - 17 * u;
        g.setColor(face);
        g.fillRoundRect(left, top, 24 * u, 34 * u, 6, 6);
        g.setColor(0x404040);
        g.drawRoundRect(left, top, 24 * u - 1, 34 * u - 1, 6, 6);
        g.setColor(card.section == 0 ? 0x000000 : 0xD01010);
        g.setFont(GameCanvas.smallFont.font);
        g.drawString(Strings.rankLabels[card.row], left + 2 * u, top + u, Graphics.TOP | Graphics.LEFT);
        g.drawString(Strings.suitLabels[card.column], left + 2 * u, top + u + GameCanvas.smallFont.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MapScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
