/*
 * Mutable pair of an integer id and a name; SettingsSync builds one per line of the saved record,
 * then compares and rewrites the ids.
 */
package unnamed;

import multime.MultiME;

final class IdNameEntry {
    public int id;
    public String name;

    static {
        MultiME.classLoaded("hv");
    }

    public IdNameEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hv");
    }

    public static void staticSuperCleaningRoutine() {}
}
