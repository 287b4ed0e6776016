package unnamed;

import multime.MultiME;

/**
 * One line of the status dialog: a character's HP (update type 0) or MP (other types) changed by
 * a value; hit types 2 and 3 are critical.
 */
public final class StatusChange extends MenuItem {
    static {
        MultiME.classLoaded("StatusChange");
    }

    public StatusChange(GameCharacter character, byte updateType, byte hitType, int value, short review) {
        super(character.name + (updateType == 0 ? " HP " : " MP ") + (value > 0 ? "+" : "") + value
                + (hitType == 2 || hitType == 3 ? " " + Strings.criticalLabel : ""), 0);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("StatusChange");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
