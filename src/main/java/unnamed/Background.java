/*
 * Paints the backdrop of the logo and menu screens. paint draws the sky gradient first and then
 * the green hills and ground over it, so the hills cover the lower sky. paintBase calls init the
 * first time it runs, so the band colours exist before they are drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The sky and ground drawn behind the logo and menu screens: a vertical gradient (the base) and
 * a row of hills (the detail). init works out the gradient bands for the screen's size.
 */
public final class Background {
    private static final int TOP = 0x1E3C78;
    private static final int BOTTOM = 0x78B4E6;
    private int[] bandColors;
    private int bandHeight;

    static {
        MultiME.classLoaded("Background");
    }

    public final void init() {
        // Each of the sixteen bands blends TOP into BOTTOM one channel at a time. Band 0 is
        // exactly TOP, and band 15 stops one sixteenth short of BOTTOM.
        int bands = 16;
        this.bandColors = new int[bands];
        for (int i = 0; i < bands; i++) {
            int r = ((TOP >> 16) * (bands - i) + (BOTTOM >> 16) * i) / bands;
            int gr = ((TOP >> 8 & 0xFF) * (bands - i) + (BOTTOM >> 8 & 0xFF) * i) / bands;
            int b = ((TOP & 0xFF) * (bands - i) + (BOTTOM & 0xFF) * i) / bands;
            this.bandColors[i] = r << 16 | gr << 8 | b;
        }
        // The +1 makes up for the rounded-down division so the bands reach the bottom: a 320-pixel
        // height gives 21-pixel bands, 336 pixels in all.
        this.bandHeight = GameCanvas.height / bands + 1;
    }

    public final void paint(Graphics g) {
        paintBase(g);
        paintDetail(g);
    }

    public final void paintBase(Graphics g) {
        if (this.bandColors == null) {
            init();
        }
        for (int i = 0; i < this.bandColors.length; i++) {
            g.setColor(this.bandColors[i]);
            g.fillRect(0, i * this.bandHeight, GameCanvas.screenWidth, this.bandHeight);
        }
    }

    public final void paintDetail(Graphics g) {
        int ground = GameCanvas.screenHeight * 3 / 4;
        g.setColor(0x3C8C3C);
        for (int x = 0; x < GameCanvas.screenWidth; x += 40) {
            // Each arc is the upper half of an 80 by 40 ellipse centred at x+20 on the ground
            // line, so neighbouring hills overlap by half.
            g.fillArc(x - 20, ground - 20, 80, 40, 0, 180);
        }
        g.fillRect(0, ground, GameCanvas.screenWidth, GameCanvas.screenHeight - ground);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Background");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
