/*
 * Describes a map object that roams the camp area, with a static count of instances made. respawn
 * picks a random home inside the camp's grid columns when the phase equals the start phase.
 * Otherwise it relocates and falls back to a random camp spot if the new place is not walkable.
 */
package unnamed;

import multime.MultiME;

public final class RoamingAnimal extends MapObject
{
    public static int count;
    public static Point lastPosition;

    static {
        MultiME.classLoaded("fy");
        count = 0;
    }
    
    public RoamingAnimal(final int kind, final byte startPhase) {
        super(kind, startPhase);
        this.phase = 0;
        super.progress = 0;
        // count rises with each construction and is reset only by the static reset methods.
        ++RoamingAnimal.count;
    }
    
    @Override
    public final void respawn() {
        this.destination = new Point();
        if (this.phase == this.startPhase) {
            // x is (gridOffset + 3) * 24 plus a random offset, and y is 72 plus a random multiple
            // of 4 from randomInt(24). Both become the home and the destination.
            this.destination.x = homeX = x = (Camp.gridOffset + 3) * 24 + randomOffset();
            this.destination.y = homeY = this.y = 72 + (GameUtil.randomInt(24) << 2);
            return;
        }
        this.relocate();
        if (!Board.isWalkable(this.x, this.y)) {
            this.destination = new Point((Camp.gridOffset + 3) * 24 + randomOffset(), 72 + (GameUtil.randomInt(24) << 2));
        }
        this.x = (this.homeX = this.destination.x);
        this.y = (this.homeY = this.destination.y);
    }

    private static int randomOffset() {
        // The span is (columns - gridMargin - gridOffset - 5) * 6 steps of 4 pixels, which is 24
        // pixels per column.
        return GameUtil.randomInt((Board.columns - Camp.gridMargin - Camp.gridOffset - 5) * 6) << 2;
    }
    
    public final void setPosition(final Point point) {
        // The destination lands at a random spot starting 48 pixels up and left of the point.
        this.destination = new Point(point.x - 48 + randomOffset(), point.y - 48 + (GameUtil.randomInt(24) << 2));
    }
    
    @Override
    public final void update() {
        super.update();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fy");
        count = 0;
    }

    public static void staticSuperCleaningRoutine() {
        count = 0;
        lastPosition = null;
    }
}
