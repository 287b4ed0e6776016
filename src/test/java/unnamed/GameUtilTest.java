/*
 * Checks the fixed-point angle helpers and the string storage in record stores. Sines and cosines
 * are scaled so that 1 is 1024, and angles are whole degrees. A saved string is kept bitwise
 * inverted, as one record in a store whose name has a prefix.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class GameUtilTest {
    @Test
    public void angleTablesCoverAllQuadrants() {
        // Must run before sin, cos or atan2 read the tables.
        GameUtil.initTables();
        // sin 210° = -0.5, which is -512 at a scale of 1024. cos 120° is the same value.
        assertEquals(-512, GameUtil.sin(210));
        assertEquals(-512, GameUtil.cos(120));
        assertEquals(1024, GameUtil.cos(0));
        assertEquals(45, GameUtil.atan2(10, 10));
        // The first argument is the x component: (-10, 10) lies at 135°. (0, 0) returns 270 rather
        // than failing.
        assertEquals(135, GameUtil.atan2(-10, 10));
        assertEquals(225, GameUtil.atan2(-10, -10));
        assertEquals(315, GameUtil.atan2(10, -10));
        assertEquals(270, GameUtil.atan2(0, 0));
        // 720 normalises to 360, not 0.
        assertEquals(360, GameUtil.normalizeAngle(720));
        // The 3-4-5 triangle: distance 5.
        assertEquals(5, GameUtil.distance(0, 0, 3, 4));
    }

    @Test
    public void recordsAreInvertedOnDiskAndAMissingStoreReadsNull() throws Exception {
        Emulator.start();
        GameUtil.saveString("probe", "A");
        // The store name is the key with a fixed prefix. Opening with false fails instead of
        // creating the store when it is missing.
        RecordStore store = RecordStore.openRecordStore("2.5.0probe", false);
        // The first byte on disk is the bitwise complement of 'A'.
        assertEquals((byte) ~'A', store.getRecord(1)[0]);
        store.closeRecordStore();
        assertEquals("A", GameUtil.loadString("probe"));
        GameUtil.saveString("probe", "BC");
        assertEquals("one record, overwritten", "BC", GameUtil.loadString("probe"));
        // A key that was never saved reads back as null.
        assertNull(GameUtil.loadString("never-saved"));
    }
}
