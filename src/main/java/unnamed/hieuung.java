/*
 * Draws optional screen effects and a pet companion over the game view. up loads the sprites and
 * images and seeds six vectors with 25 hieuungs particles each. When wapviphack1.sEffect is set,
 * paint refreshes the drawing area size, advances every particle through animate, and draws the
 * pet. It then draws each particle set whose flag is on, and can flash the screen white on a
 * timer. The on/off flags are public fields changed from outside, and getInstance keeps one shared
 * instance. up must run before paint, because paint reads the sprites, vectors and random
 * generator that up creates.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import main.GameCanvas;
import multime.MultiME;

public class hieuung {
    /**
     * Returns wall-clock milliseconds. The flash timing in paint measures against tc with this
     * value.
     */
    public static long t()
    {
        return System.currentTimeMillis();
    }
    public int fw;

    public boolean auraOn;
    public boolean houseOn;
    public Sprite houseSprite;
    //-------------------------------------------------
    private static hieuung instance;

    static {
        MultiME.classLoaded("hieuung");
    }

    /**
     * Creates the single shared instance on the first call. The cleaning routine below sets it
     * back to null.
     */
    public static hieuung getInstance(){
        if(instance==null) instance = new hieuung();
        return instance;
    }

    /**
     * Resets the flash timer and seeds with a default area of 240 by 320. paint later replaces mw
     * and mh with values based on the screen size.
     */
    public void up() {
        rd = new Random();
        tc = t();
        mw = 240;
        mh = 320;

        leafSprite = new Sprite(im("/WapVip/cobay.png"), 16, 10);
        snowSprite = new Sprite(im("/WapVip/tuyet.png"), 5, 5);
        flowerSprite = new Sprite(im("/WapVip/hoa.png"), 10, 10);
        meteorSprite = new Sprite(im("/WapVip/thienthach.png"), 20, 18);
        rainSprite = new Sprite(im("/WapVip/mua.png"), 15, 15);
        fireworkSprite = new Sprite(im("/WapVip/7mau.png"), 10, 10);

        houseSprite = new Sprite(im("/WapVip/xayda.png"), 65, 65);
        auraSprite = new Sprite(im("/WapVip/set.png"), 30, 40);

        // Holds seven pet images. imPet indexes them by wapviphack1.pet minus one, so pet values 1
        // to 7 select them.
        imx = new Image[] { im("/WapVip/pet1.png"), im("/WapVip/pet2.png"), im("/WapVip/pet3.png"),
                im("/WapVip/pet4.png"), im("/WapVip/pet5.png") , im("/WapVip/pet6.png")
                , im("/WapVip/pet7.png") };
        bo = im("/WapVip/bong.png");

        leaves = new Vector();
        snowflakes = new Vector();
        flowers = new Vector();
        meteors = new Vector();
        raindrops = new Vector();
        sparks = new Vector();

        // Each pass adds one particle to every vector, so all six end with exactly 25, which
        // matches the fixed loop bounds in paint and animate.
        for (int j = 0; j < 25; ++j) {
            // rand(mh, false) gives a start y from -(mh-1) to mh-1, rand(3, false) gives an x
            // drift from -2 to 2, and rand(2, true)+1 gives a falling speed of 1 or 2.
            leaves.addElement(new hieuungs(rand(mw, true), rand(mh, false), rand(3, false), rand(2, true)
                    + 1, rand(16, true)));
            snowflakes.addElement(new hieuungs(rand(mw, true), rand(mh, false), rand(3, false), rand(2,
                    true) + 1, rand(3, true)));
            flowers.addElement(new hieuungs(rand(mw, true), rand(mh, false), rand(3, false),
                    rand(2, true) + 1, rand(16, true)));
            // Meteors and raindrops move diagonally. Their speed k is 7 or 8 and vx is -k, so they
            // travel left as fast as they fall, starting in the upper half.
            int k = rand(2, true) + 7;
            meteors.addElement(new hieuungs(rand(mw, true), rand(mh / 2, true), -k, k, rand(12, true)));
            int m = rand(2, true) + 7;
            raindrops.addElement(new hieuungs(rand(mw, true), rand(mh / 2, true), -m, m, rand(4, true)));
            sparks.addElement(new hieuungs(rand(mw, true), rand(mh, false), rand(3, false), rand(2, true)
                    + 1, rand(32, true)));
        }
    }

    /**
     * Any exception while loading gives null instead of propagating.
     */
    public Image im(String url) {
        Image im = null;
        try {
            im = MultiME.createImage(url, "hieuung");
        } catch (Exception e) {
        }
        return im;
    }
    public void paint(Graphics g){
        if(!wapviphack1.sEffect) return;
        mw = GameCanvas.screenWidth;
        mh = (GameCanvas.screenHeight);
        // The area grows to at least the board width plus 100 and the board height. For example, a
        // board width of 240 with a screen width of 200 gives mw 340.
        if(mw<= Board.screenWidth) mw = Board.screenWidth+100;
        if(mh<(Board.screenHeight)) mh = (Board.screenHeight);
        // Motion advances once per paint call, so all speeds are in pixels per painted frame.
        animate();
        pet(g);

        // Every vector is read at the same index, which relies on each of them holding 25
        // elements.
        for (int j = 0; j < 25; ++j) {
            if (this.leafOn) {
                hieuungs waterFall = (hieuungs) this.leaves.elementAt(j);
                // The leaf frame counter runs from 0 to 15, so f/4 picks frames 0 to 3. Flowers
                // use the same scheme, while sparks run from 0 to 31, giving frames 0 to 7.
                this.leafSprite.setFrame(waterFall.f / 4);
                // Each particle is shifted up by the board height minus the screen height. For
                // example, a board height of 320 and a screen height of 300 draws a particle at y
                // 50 at 30.
                this.leafSprite.setPosition(waterFall.x, waterFall.y- ((Board.screenHeight)-((GameCanvas.screenHeight))));
                this.leafSprite.paint(g);
            }
            if (this.snowOn) {
                hieuungs waterFall = (hieuungs) this.snowflakes.elementAt(j);
                // animate never advances snow and rain frames, so each keeps the frame chosen at
                // spawn: 0 to 2 for snow, 0 to 3 for rain.
                this.snowSprite.setFrame(waterFall.f);
                this.snowSprite.setPosition(waterFall.x, waterFall.y- ((Board.screenHeight)-(GameCanvas.screenHeight)));
                this.snowSprite.paint(g);
            }

            if (this.flowerOn) {
                hieuungs waterFall = (hieuungs) this.flowers.elementAt(j);
                this.flowerSprite.setFrame(waterFall.f / 4);
                this.flowerSprite.setPosition(waterFall.x, waterFall.y- ((Board.screenHeight)-(GameCanvas.screenHeight)));
                this.flowerSprite.paint(g);
            }

            if (this.meteorOn) {
                hieuungs waterFall = (hieuungs) this.meteors.elementAt(j);
                this.meteorSprite.setFrame(waterFall.f / 4);
                this.meteorSprite.setPosition(waterFall.x, waterFall.y- ((Board.screenHeight)-(GameCanvas.screenHeight)));
                this.meteorSprite.paint(g);
            }
            if (this.rainOn) {
                hieuungs waterFall = (hieuungs) this.raindrops.elementAt(j);
                this.rainSprite.setFrame(waterFall.f);
                this.rainSprite.setPosition(waterFall.x, waterFall.y- ((Board.screenHeight)-(GameCanvas.screenHeight)));
                this.rainSprite.paint(g);
            }
            if (this.fireworkOn) {
                hieuungs waterFall = (hieuungs) this.sparks.elementAt(j);
                this.fireworkSprite.setFrame(waterFall.f / 4);
                this.fireworkSprite.setPosition(waterFall.x, waterFall.y- ((Board.screenHeight)-(GameCanvas.screenHeight)));
                this.fireworkSprite.paint(g);
            }
        }

        // Within each 15-second cycle counted from tc, the screen is filled white strictly between
        // 4000 and 4100, 4300 and 4800, and 5000 and 5200 ms. This gives three flashes. After
        // 15000 ms, tc resets and the cycle starts again.
        if (flashOn) {
            if (t() - tc > 4000 && t() - tc < 4100) {
                g.setColor(0xFFFFFF);
                // The fill starts at the same vertical offset the particles use and covers mw by
                // mh.
                g.fillRect(0, -(Board.screenHeight-GameCanvas.screenHeight), mw, mh);
            }
            if (t() - tc > 4300 && t() - tc < 4800) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, -(Board.screenHeight-GameCanvas.screenHeight), mw, mh);
            }
            if (t() - tc > 5000 && t() - tc < 5200) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, -(Board.screenHeight-GameCanvas.screenHeight), mw, mh);
            }
            if (t() - tc > 15000) {
                tc = t();
            }
        }
    }

    /**
     * Once a particle falls below mh, it respawns at the top with a fresh x, frame and speed, and
     * then moves by its velocity. Particles are updated even when their effect is off.
     */
    public final void animate() {
        for (int i = 0; i < 25; ++i) {
            {
                hieuungs xx = (hieuungs) this.leaves.elementAt(i);
                // Only the bottom edge triggers a respawn. A particle drifting off the left or
                // right side keeps moving until it falls out.
                if (xx.y > this.mh) {
                    xx.y = 0;
                    xx.x = rand(this.mw, true);
                    xx.f = rand(16, true);
                    xx.vx  = rand(3, false);
                    xx.vy = rand(2, true) + 1;
                }
                xx.y += xx.vy;
                xx.x += xx.vx;
                ++xx.f;
                if (xx.f >= 16) {
                    xx.f = 0;
                }
            }
            {
                hieuungs xx = (hieuungs) this.snowflakes.elementAt(i);
                if (xx.y > this.mh) {
                    xx.y = 0;
                    xx.x = rand(this.mw, true);
                    xx.f = rand(3, true);
                    xx.vx = rand(3, false);
                    xx.vy = rand(2, true) + 1;
                }
                xx.y += xx.vy;
                xx.x += xx.vx;
            }
            {
                hieuungs xx = (hieuungs) this.flowers.elementAt(i);
                if (xx.y > this.mh) {
                    xx.y = 0;
                    xx.x = rand(this.mw, true);
                    xx.f = rand(16, true);
                    xx.vx = rand(3, false);
                    xx.vy = rand(2, true) + 1;
                }
                xx.y += xx.vy;
                xx.x += xx.vx;
                xx.f++;
                if (xx.f >= 16) {
                    xx.f = 0;
                }
            }
            {
                hieuungs xx = (hieuungs) this.meteors.elementAt(i);
                if (xx.y > this.mh) {
                    xx.y = 0;
                    xx.x = rand(this.mw, true);
                    xx.f = rand(12, true);
                    // A respawned meteor gets a speed of 7 or 8 and a matching leftward vx, the
                    // same rule used in up.
                    xx.vy = rand(2, true) + 7;
                    xx.vx = -xx.vy;
                }
                xx.y += xx.vy;
                xx.x += xx.vx;
                xx.f++;
                if (xx.f >= 12) {
                    xx.f = 0;
                }
            }

            {
                hieuungs xx = (hieuungs) this.raindrops.elementAt(i);
                if (xx.y > this.mh) {
                    xx.y = 0;
                    xx.x = rand(this.mw, true);
                    xx.f = rand(4, true);
                    xx.vy = rand(2, true) + 7;
                    xx.vx = -xx.vy;
                }
                xx.y += xx.vy;
                xx.x += xx.vx;
            }

            {
                hieuungs xx = (hieuungs) this.sparks.elementAt(i);
                if (xx.y > this.mh) {
                    xx.y = 0;
                    xx.x = rand(this.mw, true);
                    xx.f = rand(32, true);
                    xx.vx = rand(3, false);
                    xx.vy = rand(2, true) + 1;
                }
                xx.y += xx.vy;
                xx.x += xx.vx;
                xx.f++;
                if (xx.f >= 32) {
                    xx.f = 0;
                }
            }
        }
    }
    public int sf;

    public int frame;
    /** Whether flash is on. */
    public boolean flashOn;

    /** The flower sprite. */
    public Sprite flowerSprite;

    /** Whether flower is on. */
    public boolean flowerOn;

    /** The leaf sprite. */
    public Sprite leafSprite;

    public boolean fireworkOn;

    public Sprite fireworkSprite;

    public boolean leafOn;
    public boolean snowOn;
    public boolean rainOn;

    public Sprite rainSprite;

    public Sprite snowSprite;

    /** The meteor sprite. */
    public Sprite meteorSprite;

    public boolean meteorOn;

    public Sprite auraSprite;
    public int xpet, ypet;

    /**
     * Draws the aura, the house and the pet around the player position wapviphack1.nvx, nvy,
     * except on map 24 and map -1. It then moves the pet toward the player, and that follow step
     * runs on every map.
     */
    public void pet(Graphics g) {
        // Pets 1 to 3 have 2 animation rows in their image and the others have 3. frame holds this
        // row count for hPet and yPet.
        if (wapviphack1.pet == 1 || wapviphack1.pet ==2 || wapviphack1.pet ==3) {
            frame = 2;
        } else {
            frame = 3;
        }
        if(Board.currentMap!=24 && Board.currentMap!=-1) {
            // fw counts from 0 to 23. The aura shows frame fw/8 (0 to 2) and the house shows frame
            // fw/6 (0 to 3).
            fw++;
            fw %= 24;
            if (auraOn) {
                auraSprite.setFrame(fw / 8);
                auraSprite.setPosition(wapviphack1.nvx - 20, wapviphack1.nvy + 20);
                auraSprite.paint(g);
            }
            if (houseOn) {
                houseSprite.setFrame(fw / 6);
                houseSprite.setPosition(wapviphack1.nvx - 40, wapviphack1.nvy - 10);
                houseSprite.paint(g);

            }
            if (wapviphack1.pet != 0) {
                // Draws one row of the pet image at xpet, ypet with anchor 3, which is
                // HCENTER|VCENTER. It then draws bo one row height lower with anchor 33, which is
                // HCENTER|BOTTOM.
                g.drawRegion(imPet(), 0, hPet(), xPet(), yPet(), trPet(), xpet, ypet, 3);
                g.drawImage(bo, xpet, ypet + yPet(),33);
            }
        }
        // The pet follows the player.
        if (wapviphack1.nvx - xpet > 50) {
            // The pet steps 5 pixels per paint only when it is more than 50 pixels away
            // horizontally, more than 10 above the player, or more than 40 below, so it trails
            // with some slack.
            xpet += 5;
        }
        if (wapviphack1.nvx - xpet < -50) {
            xpet -= 5;
        }
        if (wapviphack1.nvy - ypet > 10) {
            ypet += 5;
        }
        if (wapviphack1.nvy - ypet < -40) {
            ypet -= 5;
        }
    }

    /**
     * Valid only for pet values 1 to 7. pet calls this only when the value is nonzero.
     */
    public Image imPet() {
        return imx[wapviphack1.pet - 1];
    }

    /**
     * Steps sf through 0 to 9*frame-1 and returns the y of the current row, so each row lasts 9
     * calls. For example, with frame 2 and sf 12, it gives row 1, which is one row height.
     */
    public int hPet() {
        int np = 9;
        sf++;
        sf %= np * frame;
        return sf / np * yPet();
    }

    public int xPet() {
        return imPet().getWidth();
    }

    public int yPet() {
        return imPet().getHeight() / frame;
    }

    /**
     * Faces the pet right while the player is to its right, and mirrors it otherwise, including
     * when both are level.
     */
    public int trPet() {
        return wapviphack1.nvx - xpet > 0 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR;
    }

    public int mw;
    public int mh;
    public Vector leaves;
    public Vector snowflakes;
    public Vector flowers;
    public Vector meteors;

    public Vector raindrops;

    public Vector sparks;
    public Image[] imx;
    public Image bo;
    /** The random generator. */
    public Random rd;
    public long tc;
    /**
     * nextInt can be negative, so without abs the result ranges from -(r-1) to r-1, and with abs
     * from 0 to r-1. For example, r 3 gives -2 to 2, or 0 to 2. rd must already have been set by
     * up.
     */
    public int rand(int r, boolean abs) {
        int i = rd.nextInt() % r;
        if(abs) return Math.abs(i);
        return i;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hieuung");
    }

    /**
     * Drops the shared instance, so the next getInstance builds a new one, and that one needs up
     * again.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
