package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The characters on the current map (GameCharacter), by id.
 */
public final class CharacterManager {
    public static Vector characters = new Vector();

    static {
        MultiME.classLoaded("CharacterManager");
    }

    public static GameCharacter findCharacter(int id) {
        for (int i = 0; i < characters.size(); i++) {
            GameCharacter c = (GameCharacter) characters.elementAt(i);
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** Leaving the map: its characters and their effects go. */
    public static void clear() {
        characters.removeAllElements();
        GameFlow.effects.removeAllElements();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("CharacterManager");
    }

    public static void staticSuperCleaningRoutine() {
        characters = new Vector();
    }
}
