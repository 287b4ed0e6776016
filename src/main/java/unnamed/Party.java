package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The player's party: its members (GameCharacter), or null without a party.
 */
public final class Party {
    public static Vector members;

    static {
        MultiME.classLoaded("Party");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Party");
    }

    public static void staticSuperCleaningRoutine() {
        members = null;
    }
}
