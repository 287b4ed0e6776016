package unnamed;

import multime.MultiME;

/**
 * The picture of a menu entry: a sprite of the game data, by id.
 */
public final class ImageSet {
    public short spriteId;

    static {
        MultiME.classLoaded("ImageSet");
    }

    public ImageSet(int spriteId) {
        this.spriteId = (short) spriteId;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ImageSet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
