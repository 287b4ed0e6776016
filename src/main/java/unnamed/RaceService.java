package unnamed;

import multime.MultiME;

/**
 * The race's requests to the game server. Frame (type: fields):
 * 90 a lap: int owner, int lap, byte count.
 */
public final class RaceService extends MessageWriter {
    private static RaceService instance;

    static {
        MultiME.classLoaded("RaceService");
    }

    public static RaceService getInstance() {
        if (instance == null) {
            instance = new RaceService();
        }
        return instance;
    }

    public final void requestLap(int owner, int lap, int count) {
        begin((byte) 90).writeInt(owner).writeInt(lap).write(count).send();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("RaceService");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
