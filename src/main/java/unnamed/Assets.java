package unnamed;

import multime.MultiME;

/**
 * The names of the game's resources.
 */
public final class Assets {
    /** The folder, under the resource path, of the single images. */
    public static String imageDir = "img";
    /** The texts in the resource pack: 0 the help, 1 the messages. */
    public static String[] fileNames = {"help", "messages"};

    static {
        MultiME.classLoaded("Assets");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Assets");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
