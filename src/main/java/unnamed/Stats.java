package unnamed;

import multime.MultiME;

/**
 * The player's stored numbers: values (values[4] the option chosen at the first start),
 * settings (settings[4] mirrors full screen), points and balance. store keeps them in the
 * record store "stats" plus the slot; reset reads slot 0 back, or zeroes them when nothing is
 * stored.
 */
public final class Stats {
    private static Stats instance;
    public static boolean fullScreen;
    public int[] values = new int[8];
    public int[] settings = new int[8];
    public int points;
    public int balance;

    static {
        MultiME.classLoaded("Stats");
    }

    public static Stats getInstance() {
        if (instance == null) {
            instance = new Stats();
        }
        return instance;
    }

    /** values, then settings, then points and balance, separated by commas. */
    public final void store(int slot) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < this.values.length; i++) {
            text.append(this.values[i]).append(',');
        }
        for (int i = 0; i < this.settings.length; i++) {
            text.append(this.settings[i]).append(',');
        }
        text.append(this.points).append(',').append(this.balance);
        GameUtil.saveString("stats" + slot, text.toString());
    }

    public final void addPoints(int amount) {
        this.points += amount;
    }

    public final void changeBalance(int amount) {
        this.balance += amount;
    }

    public final void reset() {
        String text = GameUtil.loadString("stats0");
        String[] parts = text == null ? new String[0] : TextUtil.split(text, ",");
        for (int i = 0; i < this.values.length; i++) {
            this.values[i] = i < parts.length ? Integer.parseInt(parts[i]) : 0;
        }
        for (int i = 0; i < this.settings.length; i++) {
            int k = this.values.length + i;
            this.settings[i] = k < parts.length ? Integer.parseInt(parts[k]) : 0;
        }
        int k = this.values.length + this.settings.length;
        this.points = k < parts.length ? Integer.parseInt(parts[k]) : 0;
        this.balance = k + 1 < parts.length ? Integer.parseInt(parts[k + 1]) : 0;
        fullScreen = this.settings[4] == 1;
    }

    /** Keeps the option the player chose (values[4]). */
    public final void select(int option) {
        this.values[4] = option;
        store(0);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Stats");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        fullScreen = false;
    }
}
