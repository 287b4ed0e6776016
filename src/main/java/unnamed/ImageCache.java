package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class ImageCache {
    private static Hashtable cache;

    static {
        MultiME.classLoaded("nu");
        cache = new Hashtable();
    }

    public static Image loadImage(String name) {
        Image image = null;

        if (cache.containsKey(name)) {
            image = (Image) cache.get(name);
        }

        if (image != null) {
            return image;
        }

        Image created;

        try {
            created = MultiME.createImage(new StringBuffer().append(Strings.getResourcePath())
                    .append("/").append(Assets.imageDir).append("/").append(name).toString(), "nu");
        } catch (IOException e) {
            created = Image.createImage(1, 1);
        }

        cache.put(name, created);
        return created;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nu");
        cache = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
    }
}
