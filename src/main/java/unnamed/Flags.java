package unnamed;

import multime.MultiME;

/**
 * What the helpers wait for: each flag is set when a request goes out and cleared when the server's answer arrives (TextUtil.handleEvent).
 */
public final class Flags {
    public static boolean waitA;
    public static boolean waitB;
    public static boolean waitC;
    public static boolean waitD;
    public static boolean waitE;
    public static boolean waitF;
    public static boolean waitH;
    public static boolean waitI;
    public static boolean waitJ;
    public static boolean waitK;
    public static boolean waitL;
    public static boolean waitM;
    public static boolean waiting;

    static {
        MultiME.classLoaded("Flags");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Flags");
    }

    public static void staticSuperCleaningRoutine() {
        waitA = waitB = waitC = waitD = waitE = waitF = false;
        waitH = waitI = waitJ = waitK = waitL = waitM = waiting = false;
    }
}
