package unnamed;

import multime.MultiME;

/**
 * An item marked on a tile of the map (the player's own markers or the others').
 */
public final class Marker {
    public int tileX;
    public int tileY;
    public short itemId;

    static {
        MultiME.classLoaded("Marker");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Marker");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
