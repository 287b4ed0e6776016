package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A thing on the farm's map: its place in pixels (x, y) and on the board (tileX, tileY), its home,
 * the layer it is drawn on, its phase (one more each time it arrives where it walked to), its
 * progress, and where it walks to (destination, null: it stands).
 */
public abstract class MapEntity extends GameState {
    public int tileX;
    public int tileY;
    public int homeX;
    public int homeY;
    public byte layer;
    public byte phase;
    public byte startPhase;
    public int progress;
    public Point destination;

    static {
        MultiME.classLoaded("MapEntity");
    }

    /** GameState's frame tick is the entity's update. */
    public void tick() {
        update();
    }

    /** A step of at most 2 pixels a frame towards the destination; its tile follows it. */
    public void update() {
        if (this.destination != null) {
            this.x += Math.max(-2, Math.min(2, this.destination.x - this.x));
            this.y += Math.max(-2, Math.min(2, this.destination.y - this.y));
            this.tileX = this.x / Board.tileSize;
            this.tileY = this.y / Board.tileSize;
            if (this.x == this.destination.x && this.y == this.destination.y) {
                this.destination = null;
                this.phase++;
            }
        }
    }

    /** Back at home. */
    public void respawn() {
        this.x = this.homeX;
        this.y = this.homeY;
        this.destination = new Point(this.x, this.y);
    }

    /** Stands at once on a spot up to a tile away from home, which becomes its destination. */
    public final void relocate() {
        this.destination = new Point(this.homeX + GameUtil.randomInt(2 * Board.tileSize) - Board.tileSize,
                this.homeY + GameUtil.randomInt(2 * Board.tileSize) - Board.tileSize);
        this.x = this.destination.x;
        this.y = this.destination.y;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MapEntity");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
