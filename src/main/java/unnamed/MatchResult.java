package unnamed;

import multime.MultiME;

/**
 * The result of a match: the player's rank, the winner's name, score, reward, bonus and total.
 */
public final class MatchResult {
    public byte rank;
    public String name;
    public int score;
    public int reward;
    public int bonus;
    public int total;

    static {
        MultiME.classLoaded("MatchResult");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MatchResult");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
