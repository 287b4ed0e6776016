package unnamed;

import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * An image drawn whole: a separate frame image, or a sheet. imageId -1 means it could not be
 * loaded and draws nothing.
 */
public final class Frame {
    public int imageId = -1;
    public int index;
    public Image image;
    public int width;
    public int height;

    static {
        MultiME.classLoaded("Frame");
    }

    public Frame(int imageId, Image image) {
        this.index = imageId;
        if (image != null) {
            this.imageId = imageId;
            this.image = image;
            this.width = image.getWidth();
            this.height = image.getHeight();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Frame");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
