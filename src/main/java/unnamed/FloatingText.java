/*
 * Short-lived texts drawn over the game and kept in the shared GameCanvas.floatingTexts vector;
 * updateAll steps each one per frame and paintAll draws them. Each waits out its delay, then ages
 * and moves vertically, and removes itself from the list once its age passes 40. Numeric entries
 * show a signed value with an image or, without one, an icon. Label entries show the given text in
 * the main font for label type 0 and in the small font otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

import multime.MultiME;

public final class FloatingText {
    private int age;
    private int delay;
    private byte dy;
    private short iconId = -1;
    private Image image;
    private boolean isLabel = false;
    private byte labelType = -1;
    private short spriteId = -1;
    private String text = "";
    private int x;
    private int y;

    static {
        MultiME.classLoaded("ij");
    }

    public FloatingText(int x, int y, int value, int colorIndex, Image image, int delay, int iconId, int flags) {
        this.delay = delay;
        this.dy = -1;
        this.x = x;
        this.y = y;
        if (value > 0) {
            this.text = "+";
        }
        // With value 5 the text becomes "+5", and with -3 it becomes "-3" because the sign comes
        // from the number; zero gives "0", which the next check clears to empty.
        this.text = new StringBuffer(String.valueOf(this.text)).append(value).toString();
        if (value == 0) {
            this.text = "";
        }
        this.image = image;
        this.isLabel = false;
        this.labelType = -1;
        this.iconId = (short) iconId;
        this.spriteId = -1;
    }

    public FloatingText(int x, int y, String text, int colorIndex, int flags, int delay) {
        this.delay = delay;
        this.dy = -1;
        this.x = x;
        this.y = y;
        this.text = text;
        this.age = 0;
        this.isLabel = true;
        this.labelType = (byte) flags;
        this.iconId = -1;
        this.spriteId = -1;
    }

    public final void update() {
        if (this.delay > 0) {
            this.delay--;
            return;
        }
        this.age++;
        // The item leaves the list on its 41st aged frame, but the position step below still runs
        // in that frame.
        if (this.age > 40) {
            this.image = null;
            GameCanvas.floatingTexts.removeElement(this);
        }
        if (this.age < 3) {
            // dy is -1, so for the first two aged frames y grows by 2 each, and after that it
            // falls by 1 per frame.
            this.y += this.dy * -2;
        } else {
            this.y += this.dy;
        }
    }

    public final void paint(Graphics g) {
        if (GameCanvas.mode == GameState.OVERLAY) {
            GameCanvas.paintBackground(g);
        }
        if (this.delay <= 0) {
            int u = BaseScreen2.unitSize;
            // Positions are scaled by unitSize, except while playing with speedBoost or frozen
            // set, or in overlay mode, where they are drawn unscaled.
            if ((GameCanvas.mode == Mode.PLAYING && (Mode.speedBoost || Mode.frozen)) || GameCanvas.mode == GameState.OVERLAY) {
                u = 1;
            }
            Font font = GameCanvas.font;
            if (this.isLabel) {
                if (this.labelType == 0) {
                    font = GameCanvas.mainFont;
                } else {
                    font = GameCanvas.smallFont;
                }
            }
            font.drawString(g, this.text, this.x * u, this.y * u, 2);
            if (this.image == null) {
                if (this.iconId != -1) {
                    GameData.drawIcon(g, this.iconId, this.x * u, (this.y - 5) * u, 33);
                } else if (this.spriteId != -1) {
                    ImageDrawer.drawSprite(g, this.spriteId, this.x * u, (this.y - 5) * u, 33);
                }
            } else if (!this.isLabel) {
                g.drawImage(this.image, this.x * u, this.y * u, 33);
            }
        }
    }

    /** One frame of every text in GameCanvas.floatingTexts (a text past its age leaves the list). */
    public static void updateAll() {
        // Works on a copy because update can remove an item from the shared Vector during the
        // loop.
        FloatingText[] texts = new FloatingText[GameCanvas.floatingTexts.size()];
        GameCanvas.floatingTexts.copyInto(texts);
        for (int i = 0; i < texts.length; i++) {
            texts[i].update();
        }
    }

    public static void paintAll(Graphics g) {
        for (int i = 0; i < GameCanvas.floatingTexts.size(); i++) {
            ((FloatingText) GameCanvas.floatingTexts.elementAt(i)).paint(g);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ij");
    }

    public static void staticSuperCleaningRoutine() {}
}
