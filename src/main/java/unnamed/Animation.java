package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * A label that rises over a thing on the farm for a number of frames (kind 0: small font, else
 * the main font).
 */
public final class Animation {
    public int frames;
    public String text;
    public byte kind;
    public int x;
    public int y;

    static {
        MultiME.classLoaded("Animation");
    }

    public Animation(int frames, String text, byte kind) {
        this.frames = frames;
        this.text = text;
        this.kind = kind;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** One frame: every other frame it rises a pixel. False once its frames are used up. */
    public final boolean update() {
        if (this.frames > 0 && --this.frames % 2 == 0) {
            this.y--;
        }
        return this.frames > 0;
    }

    public final void paint(Graphics g) {
        (this.kind == 0 ? GameCanvas.smallFont : GameCanvas.mainFont).drawString(g, this.text, this.x, this.y, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Animation");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
