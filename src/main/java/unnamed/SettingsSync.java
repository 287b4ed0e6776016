/*
 * Applies a list of score entries to local settings. Only entries whose value is above 2000000000
 * are used, and one whose key matches one of four decoded keys overwrites the high score, volume,
 * attempts or progress. Each such entry is also matched by name against RecordMenu's saved record,
 * a newline-separated list of "id|name" lines. If any id changes, the rebuilt text is saved,
 * stored back and reloaded.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class SettingsSync {
    private static String attemptsKey;
    private static String highScoreKey;
    public static String volumeKey;
    private static String progressKey;

    static {
        MultiME.classLoaded("hw");
        // The four keys are decoded once at class load and again by staticClinitSuperClone.
        attemptsKey = TextUtil.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        highScoreKey = TextUtil.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        volumeKey = TextUtil.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        progressKey = TextUtil.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
    }

    public static void applyRecords(Vector v) {
        String s;
        for (int i = 0; i < v.size(); i++) {
            ScoreEntry sr = (ScoreEntry) v.elementAt(i);
            // Entries at or below this value are skipped entirely, and that includes the record
            // pass.
            if (sr.value > 2000000000) {
                if (sr.key.equals(highScoreKey) && Settings.highScore != sr.value) {
                    Settings.highScore = sr.value;
                }
                if (sr.key.equals(volumeKey) && Options.volume != sr.value) {
                    Options.volume = sr.value;
                }
                if (sr.key.equals(attemptsKey) && CommandRouter.attempts != sr.value) {
                    CommandRouter.attempts = sr.value;
                }
                if (sr.key.equals(progressKey) && LoopTask.progress != sr.value) {
                    LoopTask.progress = sr.value;
                }
                // The saved record is parsed again for each qualifying entry, so the next entry
                // sees any record an earlier entry changed.
                if (RecordMenu.savedRecord != null && RecordMenu.savedRecord.length() > 0) {
                    String[] ts = TextUtil.split(RecordMenu.savedRecord, "\n");
                    IdNameEntry[] tss = new IdNameEntry[ts.length];
                    s = "";
                    boolean changed = false;
                    for (int j = 0; j < ts.length; j++) {
                        // Each line needs a number before its first "|" and a name after it, or
                        // parseInt or the array index throws.
                        tss[j] = new IdNameEntry(Integer.parseInt(TextUtil.split(ts[j], "|")[0]), TextUtil.split(ts[j], "|")[1]);
                        if (tss[j].name.equals(sr.key) && tss[j].id != sr.value) {
                            tss[j].id = sr.value;
                            changed = true;
                        }
                        // Lines are rejoined with "\n" and no separator after the last, so
                        // "5|a\n7|b" comes back unchanged unless an id is replaced.
                        s = new StringBuffer(String.valueOf(s)).append(tss[j].id).append("|").append(tss[j].name).toString();
                        if (j < tss.length - 1) {
                            s = new StringBuffer(String.valueOf(s)).append("\n").toString();
                        }
                    }
                    // Storage is written only when some id changed.
                    if (changed) {
                        GameUtil.saveString(Assets.recordTexts[0], s);
                        RecordMenu.savedRecord = s;
                        RecordMenu.loadRecords();
                    }
                }
            }
        }
    }

    /** The name of the player last logged in, whose saved record RecordMenu's list picks first. */
    public static String savedName;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hw");
        attemptsKey = TextUtil.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        highScoreKey = TextUtil.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        volumeKey = TextUtil.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        progressKey = TextUtil.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
    }

    public static void staticSuperCleaningRoutine() {}
}
