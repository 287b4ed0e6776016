/*
 * Static helpers for degree-based trigonometry on tables scaled by 1024, Newton-method distance,
 * random values, bit-inverted record storage and image building. The sine table is filled when the
 * class loads, but the cosine and tangent tables exist only after initTables runs, so cos and
 * atan2 depend on that call. Records go through saveRecord/loadRecord, which invert bytes both
 * ways, and saveString/loadString add UTF-8 on top; loadStrings reads three such records into
 * other classes. staticSuperCleaningRoutine nulls every table, so staticClinitSuperClone and then
 * initTables must run again before the trig helpers are used.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;

import multime.MultiME;

public final class GameUtil {
    public static Random random;
    // sine of 0..90 degrees, scaled by 1024
    private static short[] sineTable;
    /**
     * Built by initTables by reading sineTable backwards: cosineTable[0] = sineTable[90] = 1024.
     */
    private static short[] cosineTable;
    /**
     * Tangent per whole degree, scaled by 1024; index 90 holds Integer.MAX_VALUE because its
     * cosine is 0.
     */
    private static int[] tangentTable;
    public static String dataPath;

    static {
        MultiME.classLoaded("in");
        random = new Random();
        sineTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024};
    }

    /**
     * Must run after sineTable is filled. Example: at 45, sine and cosine are both 724, so the
     * tangent is (724 << 10) / 724 = 1024.
     */
    public static void initTables() {
        cosineTable = new short[91];
        tangentTable = new int[91];

        for(int index = 0; index <= 90; ++index) {
            cosineTable[index] = sineTable[90 - index];
            if (cosineTable[index] == 0) {
                // Only index 90 reaches this branch, since cosineTable[90] = sineTable[0] = 0, and
                // the division would otherwise fail.
                tangentTable[index] = 2147483647;
            } else {
                // Shifting by 10 keeps the ratio on the same 1024 scale. At 89: (1024 << 10) / 18
                // = 58254.
                tangentTable[index] = (sineTable[index] << 10) / cosineTable[index];
            }
        }

    }

    /**
     * Folds the angle into the 0..90 table by quadrant. sin(200) gives -sineTable[20] = -350, and
     * sin(-30) normalizes to 330 and gives -sineTable[30] = -512.
     */
    public static final int sin(int degrees) {
        int angle;
        if ((angle = normalizeAngle(degrees)) >= 0 && angle < 90) {
            return sineTable[angle];
        } else if (angle >= 90 && angle < 180) {
            return sineTable[180 - angle];
        } else {
            return angle >= 180 && angle < 270 ? -sineTable[angle - 180] : -sineTable[360 - angle];
        }
    }

    /**
     * Same quadrant folding as sin, with the signs of cosine. cos(120) gives -cosineTable[60] =
     * -sineTable[30] = -512.
     */
    public static final int cos(int degrees) {
        int angle;
        if ((angle = normalizeAngle(degrees)) >= 0 && angle < 90) {
            return cosineTable[angle];
        } else if (angle >= 90 && angle < 180) {
            return -cosineTable[180 - angle];
        } else {
            return angle >= 180 && angle < 270 ? -cosineTable[angle - 180] : cosineTable[360 - angle];
        }
    }

    /**
     * Returns a whole-degree angle in 0..359 for the vector (x, y), taking x first. For x=10, y=10
     * the ratio is 1024, and the first tangent reaching it is at 45 (tangentTable[44] is 987), so
     * the result is 45. With the signs flipped the same ratio gives 135, 225 or 315.
     */
    public static final int atan2(int x, int y) {
        if (x != 0) {
            // Uses the absolute ratio scaled by 1024, so the table search covers only 0..90 and
            // the quadrant fixes below set the sign.
            int ratio = Math.abs((y << 10) / x);
            int angle = 0;

            // first table angle whose tangent reaches the ratio
            for(int step = 0; step <= 90; ++step) {
                // This always ends by step 90, because tangentTable[90] is Integer.MAX_VALUE and
                // no ratio exceeds it.
                if (tangentTable[step] >= ratio) {
                    angle = step;
                    break;
                }
            }

            if (y >= 0 && x < 0) {
                angle = 180 - angle;
            }

            if (y < 0 && x < 0) {
                angle = 180 + angle;
            }

            if (y < 0 && x >= 0) {
                // The modulo turns 360 into 0. For example, y=-1, x=2000 gives ratio 0, angle 0,
                // then 360 % 360.
                angle = (360 - angle) % 360;
            }

            return angle;
        } else {
            // A vertical vector gives 90 when y is positive, and 270 otherwise, including when
            // both are zero.
            return y > 0 ? 90 : 270;
        }
    }

    /**
     * Adds or subtracts 360 at most once, so only inputs from -360 to 719 come back in 0..359.
     */
    public static final int normalizeAngle(int degrees) {
        if (degrees >= 360) {
            degrees -= 360;
        }

        if (degrees < 0) {
            degrees += 360;
        }

        return degrees;
    }

    public static int randomSign() {
        // The Java remainder keeps the sign of nextInt(), so this returns -1, 0 or 1.
        return random.nextInt() % 2;
    }

    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    public static int randomPick(int first, int second) {
        return random.nextInt(2) == 0 ? first : second;
    }

    public static int absValue(int value) {
        return value >= 0 ? value : -value;
    }

    /**
     * Each target gets null when its record is missing or can't be read.
     */
    public static void loadStrings() {
        GameMidlet.restoredText = loadString(Camera.recordName);
        Hud.restoredText = loadString(GameMidlet.recordKey);
        GameFlow.restoredText = loadString(dataPath);
    }

    /**
     * Rounded Euclidean distance. Example (0,0)-(3,4): squared = 25, guesses 13 → 7 → 5 → 5, and
     * it stops when a step changes the guess by at most 1, so the result can be one off from the
     * exact root.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int squared;
        // A zero sum returns 0 here. This also prevents the first guess, (0 + 1) / 2 = 0, from
        // being used as a divisor.
        if ((squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) <= 0) {
            return 0;
        } else {
            // integer square root by Newton iteration
            int guess = (squared + 1) / 2;
            int previous;

            do {
                previous = guess;
                guess = (guess + squared / guess) / 2;
            } while(Math.abs(previous - guess) > 1);

            return guess;
        }
    }

    // stored records are bit-inverted
    private static byte[] xorBytes(byte[] data) {
        // Flips bits in place, so applying it twice restores the bytes. A null array is returned
        // unchanged.
        if (data != null) {
            for(int index = 0; index < data.length; ++index) {
                data[index] ^= -1;
            }
        }

        return data;
    }

    /**
     * Store names are "2.5.0" plus name, and each store keeps a single record at id 1. The
     * caller's array is inverted in place by this call. The data must not be null.
     */
    public static void saveRecord(String name, byte[] data) throws RecordStoreException {
        data = xorBytes(data);
        RecordStore store;
        if ((store = MultiME.openRecordStore(new StringBuffer("2.5.0").append(name).toString(), true, "in")).getNumRecords() > 0) {
            // An existing store has its first record overwritten; an empty store gets the record
            // added instead.
            store.setRecord(1, data, 0, data.length);
        } else {
            store.addRecord(data, 0, data.length);
        }

        store.closeRecordStore();
    }

    public static byte[] loadRecord(String name) {
        try {
            RecordStore store;
            // Opens without creating the store, so a missing store or record throws, and the catch
            // below turns that into null.
            byte[] record = (store = MultiME.openRecordStore(new StringBuffer("2.5.0").append(name).toString(), false, "in")).getRecord(1);
            store.closeRecordStore();
            return xorBytes(record);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveString(String name, String text) {
        try {
            // Any failure, including null text, is printed and swallowed, so the caller gets no
            // sign that the save failed.
            saveRecord(name, text.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String loadString(String name) {
        byte[] data;
        if ((data = loadRecord(name)) == null) {
            return null;
        } else {
            try {
                // Falls back to the platform default charset if UTF-8 decoding throws.
                return new String(data, "UTF-8");
            } catch (Exception e) {
                return new String(data);
            }
        }
    }

    public static Image cropImage(int x, int y, int width, int height, Image image) {
        // Copies the width × height region at (x, y) into a new image, keeping its alpha.
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, x, y, width, height);
        return Image.createRGBImage(pixels, width, height, true);
    }

    public static Image createImageFromBytes(byte[] data) {
        return Image.createImage(data, 0, data.length);
    }

    /**
     * Sums 1 and the hashCodes of all current menu item labels, with int wrap-around, and then has
     * the Profile record the result.
     */
    public static void recalcChecksum() {
        Profile.checksum = 1;

        for(int index = 0; index < Game.getInstance().menuItems.size(); ++index) {
            MenuItem item = (MenuItem)Game.getInstance().menuItems.elementAt(index);
            Profile.checksum += item.label.hashCode();
        }

        Profile.getInstance().updateChecksum();
    }

    /**
     * Joins the two byte arrays and decodes them as a single image.
     */
    public static Image concatImage(byte[] head, byte[] tail) {
        byte[] data = new byte[head.length + tail.length];
        System.arraycopy(head, 0, data, 0, head.length);
        System.arraycopy(tail, 0, data, head.length, tail.length);
        return Image.createImage(data, 0, data.length);
    }

    public static InputStream getResourceStream(String path) {
        // Resolves the path through String's class, so the lookup is not relative to this package.
        return MultiME.getResourceAsStream("".getClass(), path, "in");
    }

    public static Image replaceColor(Image image, int color) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, 0, 0, width, height);

        for(int index = 0; index < pixels.length; ++index) {
            if (pixels[index] == color) {
                // 16777215 is 0x00FFFFFF, whose alpha is 0. Because the image below is created
                // with alpha processing on, every pixel that exactly matches the color, including
                // its alpha, becomes transparent.
                pixels[index] = 16777215;
            }
        }

        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Repeats the static initializer. cosineTable and tangentTable stay null until initTables runs
     * again.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("in");
        random = new Random();
        sineTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024};
    }

    public static void staticSuperCleaningRoutine() {
        random = null;
        sineTable = null;
        cosineTable = null;
        tangentTable = null;
        dataPath = null;
    }
}
