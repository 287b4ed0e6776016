package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * A racer of the match (Board.actors): the id of its slot, the player's name and value (Match.addPlayer),
 * its colour (the player's three bytes, red, green, blue), where it stands, and labelOffset, how far
 * below the given point its body is drawn.
 */
public final class Actor {
    public int id;
    public String name = "";
    public int value;
    public int color = 0xE0E0E0;
    public int x;
    public int y;
    public int labelOffset = 6 * BaseScreen2.unitSize;

    static {
        MultiME.classLoaded("Actor");
    }

    public Actor(int id) {
        this.id = id;
    }

    /** The body at x, y (its centre labelOffset above), with the name above it when named is set. */
    public final void draw(Graphics g, int x, int y, boolean named) {
        int u = BaseScreen2.unitSize;
        g.setColor(this.color);
        g.fillRoundRect(x - 9 * u, y - this.labelOffset - 5 * u, 18 * u, 10 * u, 6 * u, 6 * u);
        g.setColor(0x202020);
        g.fillRect(x - 7 * u, y - this.labelOffset + 4 * u, 4 * u, 3 * u);
        g.fillRect(x + 3 * u, y - this.labelOffset + 4 * u, 4 * u, 3 * u);
        if (named) {
            GameCanvas.smallFont.drawString(g, this.name, x, y - this.labelOffset - 7 * u - GameCanvas.smallFont.getHeight(), 2);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Actor");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
