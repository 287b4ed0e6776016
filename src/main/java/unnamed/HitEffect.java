package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * A hit shown by a character: marks at its points that fly dirX, dirY (times the speed given to
 * start) each frame for LIFE frames. A critical hit reads so, a double one with its hit count.
 */
public final class HitEffect {
    private static final int LIFE = 20;
    public Point[] points = new Point[0];
    public int pointCount;
    public int dirX;
    public int dirY;
    public boolean critical;
    public boolean doubleHit;
    public int hitCount = 1;
    private GameCharacter target;
    private int speed;
    private int age;

    static {
        MultiME.classLoaded("HitEffect");
    }

    public final void attach(GameCharacter target) {
        this.target = target;
    }

    /** A new point, where the character stands. */
    public final void addPoint() {
        if (this.pointCount == this.points.length) {
            Point[] grown = new Point[this.pointCount + 1];
            System.arraycopy(this.points, 0, grown, 0, this.pointCount);
            this.points = grown;
        }
        Point p = new Point();
        p.x = this.target.x;
        p.y = this.target.y;
        this.points[this.pointCount++] = p;
    }

    public final void start(int speed) {
        this.speed = speed;
        this.age = 0;
    }

    /** One frame: the marks move; false once the effect has run its time. */
    public final boolean update() {
        for (int i = 0; i < this.pointCount; i++) {
            this.points[i].x += this.dirX * this.speed;
            this.points[i].y += this.dirY * this.speed;
        }
        return ++this.age < LIFE;
    }

    public final void paint(Graphics g) {
        String text = !this.critical ? Strings.hitLabel
                : this.doubleHit ? Strings.criticalLabel + " x" + this.hitCount : Strings.criticalLabel;
        for (int i = 0; i < this.pointCount; i++) {
            GameCanvas.smallFont.drawString(g, text, this.points[i].x, this.points[i].y, 2);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("HitEffect");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
