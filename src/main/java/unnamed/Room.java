package unnamed;

import multime.MultiME;

/**
 * A room the server offers in the lobby: its id and name.
 */
public final class Room {
    public int id;
    public String name;

    static {
        MultiME.classLoaded("Room");
    }

    public Room(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Room");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
