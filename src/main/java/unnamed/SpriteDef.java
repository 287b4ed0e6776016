package unnamed;

import multime.MultiME;

/**
 * How a map sprite is drawn: its frame and its offset from the sprite's place.
 */
public final class SpriteDef {
    public short frameIndex;
    public short offsetX;
    public short offsetY;

    static {
        MultiME.classLoaded("SpriteDef");
    }

    public SpriteDef(int frameIndex, int offsetX, int offsetY) {
        this.frameIndex = (short) frameIndex;
        this.offsetX = (short) offsetX;
        this.offsetY = (short) offsetY;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("SpriteDef");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
