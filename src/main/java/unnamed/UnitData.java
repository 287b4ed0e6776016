/*
 * Public field bag for a unit's bounds, value, type, offsets, frame, target point, flags and path
 * points, filled and read by other code. Only frame is set explicitly, to 0, and every other field
 * starts at the Java default.
 */
package unnamed;

import multime.MultiME;

public final class UnitData {
    public short left;
    public short top;
    public short right;
    public short bottom;
    public int value;
    public byte type;
    public short offsetX;
    public short offsetY;
    public short frame = 0;
    public short targetX;
    public short targetY;
    public byte flags;
    public short[] pointX;
    public short[] pointY;

    static {
        MultiME.classLoaded("is");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("is");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
