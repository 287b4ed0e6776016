package unnamed;

import multime.MultiME;

/**
 * An animated particle.
 */
public final class hieuungs
{
    //--------------------------------------------------------------------------------
    // Instance data
    //--------------------------------------------------------------------------------

    /** The x position. */
    public int x;

    /** The y position. */
    public int y;

    /** The velocity on the x-axis. */
    public int vx;

    /** The velocity on the y-axis. */
    public int vy;

    /** The frame in the animation. */
    public int f;

    static
    {
        // Registers the class with MultiME on load. staticClinitSuperClone repeats the same call.
        MultiME.classLoaded("hieuungs");
    }

    //--------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------

    /**
     * Creates a new hieuungs.
     *
     * @param x the x position.
     * @param y the y position.
     * @param vx the velocity on the x-axis.
     * @param vy the velocity on the y-axis.
     * @param f the frame in the animation.
     */
    public hieuungs(int x, int y, int vx, int vy, int f)
    {
        this.x = x;
        this.y = y;
        this.f = f;
        this.vx = vx;
        this.vy = vy;
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hieuungs");
    }

    /**
     * There is no static state, so nothing is reset.
     */
    public static void staticSuperCleaningRoutine() {}
}
