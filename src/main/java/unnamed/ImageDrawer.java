package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * The game's drawing data, read from the selected resource pack: the sheet images, the frames
 * cut from them (SpriteFrame2), and the sprite definitions (SpriteRenderer) with their frames.
 * Separate frame images (ids from 2000 on) are loaded one by one from the image folder.
 *
 * Pack entries: "sheet0", "sheet1", ... images; "frames" text, one frame a line:
 * "sheet srcX srcY width height"; "sprites" text, one sprite a line:
 * "id category extraFlag flags resourceId frameId:offsetX:offsetY ...".
 */
public class ImageDrawer {
    public static Entry[] sprites = new Entry[0];
    public static SpriteFrame2[] frames = new SpriteFrame2[0];
    public static Image[] sheetImages = new Image[0];
    /** The definitions of the farm's unit types, by type id. */
    public static SpriteFrame[] unitFrames = new SpriteFrame[0];
    /** The pack chosen at the first start, then restored from the profile. */
    private static String packName;
    /** The frame images and the sheets as frames, loaded once. */
    public static Hashtable cache = new Hashtable();
    public static Hashtable cacheB = new Hashtable();

    static {
        MultiME.classLoaded("ImageDrawer");
    }

    public static void selectPack(String name) {
        packName = name;
    }

    public static String selectedPack() {
        return packName;
    }

    /** Drops what was loaded and reads the selected pack again. */
    public static void flush() {
        cache.clear();
        cacheB.clear();
        ResourcePack.load("/" + packName + ".pak");
        Vector sheets = new Vector();
        Image sheet;
        while ((sheet = ResourcePack.getImage("sheet" + sheets.size())) != null) {
            sheets.addElement(sheet);
        }
        sheetImages = new Image[sheets.size()];
        sheets.copyInto(sheetImages);
        String[] lines = lines(ResourcePack.getText("frames"));
        frames = new SpriteFrame2[lines.length];
        for (int i = 0; i < lines.length; i++) {
            String[] f = TextUtil.split(lines[i], " ");
            frames[i] = new SpriteFrame2();
            frames[i].sheetId = Short.parseShort(f[0]);
            frames[i].srcX = Short.parseShort(f[1]);
            frames[i].srcY = Short.parseShort(f[2]);
            frames[i].srcWidth = Short.parseShort(f[3]);
            frames[i].srcHeight = Short.parseShort(f[4]);
        }
        lines = lines(ResourcePack.getText("sprites"));
        sprites = new Entry[lines.length];
        for (int i = 0; i < lines.length; i++) {
            String[] f = TextUtil.split(lines[i], " ");
            SpriteRenderer sprite = new SpriteRenderer();
            sprite.id = Short.parseShort(f[0]);
            sprite.category = Byte.parseByte(f[1]);
            sprite.extraFlag = Byte.parseByte(f[2]);
            sprite.flags = Byte.parseByte(f[3]);
            sprite.resourceId = Short.parseShort(f[4]);
            int count = f.length - 5;
            sprite.frameIds = new short[count];
            sprite.offsetX = new byte[count];
            sprite.offsetY = new byte[count];
            for (int k = 0; k < count; k++) {
                String[] part = TextUtil.split(f[5 + k], ":");
                sprite.frameIds[k] = Short.parseShort(part[0]);
                sprite.offsetX[k] = Byte.parseByte(part[1]);
                sprite.offsetY[k] = Byte.parseByte(part[2]);
            }
            sprites[i] = sprite;
        }
        ResourcePack.dispose();
    }

    /** The non-empty lines of a text. */
    private static String[] lines(String text) {
        String[] all = TextUtil.split(text, "\n");
        Vector kept = new Vector();
        for (int i = 0; i < all.length; i++) {
            if (all[i].trim().length() > 0) {
                kept.addElement(all[i].trim());
            }
        }
        String[] result = new String[kept.size()];
        kept.copyInto(result);
        return result;
    }

    /** The sprite definition with this id, or null. */
    public static Entry getSprite(int id) {
        for (int i = 0; i < sprites.length; i++) {
            if (sprites[i] != null && sprites[i].id == id) {
                return sprites[i];
            }
        }
        return null;
    }

    /** A separate frame image by id; one that cannot be loaded has imageId -1. */
    public static Frame getFrame(int id) {
        Integer key = new Integer(id);
        Frame frame = (Frame) cache.get(key);
        if (frame == null) {
            Image image = null;
            try {
                image = MultiME.createImage(Strings.getImageDir() + "/" + id + ".png", "ImageDrawer");
            } catch (IOException e) {
            }
            frame = new Frame(id, image);
            cache.put(key, frame);
        }
        return frame;
    }

    /** The definition of a unit type, or null for an unknown type. */
    public static SpriteFrame findFrame(int id) {
        return id >= 0 && id < unitFrames.length ? unitFrames[id] : null;
    }

    /** A whole sheet as a frame. */
    public static Frame getBitmap(short sheetId) {
        Integer key = new Integer(sheetId);
        if (!cacheB.containsKey(key)) {
            cacheB.put(key, new Frame(sheetId, sheetImages[sheetId]));
        }
        return (Frame) cacheB.get(key);
    }

    /** Draws a region of a sheet; the region is in units and scaled by unitSize. */
    public static void drawPart(Graphics g, int sheetId, int srcX, int srcY, int width, int height, int x, int y, int transform) {
        int unit = BaseScreen2.unitSize;
        g.drawRegion(sheetImages[sheetId], srcX * unit, srcY * unit, width * unit, height * unit, transform, x, y, 0);
    }

    /** Draws one frame of the atlas. */
    public static void drawFrame(Graphics g, short frameId, int x, int y, int anchor) {
        frames[frameId].paint(g, x, y, anchor);
    }

    /** The level chosen, or -1; how many levels the data holds. */
    public static int selectedLevel = -1;
    public static byte levelCount;

    /** Deletes the store that GameUtil.saveString keeps under the name; a missing one is no error. */
    public static void deleteRecord(String name) {
        try {
            javax.microedition.rms.RecordStore.deleteRecordStore("2.5.0" + name);
        } catch (Exception e) {
        }
    }

    /** Draws an icon, a separate frame image, at x, y with the anchor; one that cannot be loaded draws nothing. */
    public static void drawIcon(Graphics g, short iconId, int x, int y, int anchor) {
        Frame frame = getFrame(iconId);
        if (frame.image != null) {
            g.drawImage(frame.image, x, y, anchor);
        }
    }

    /** The item definitions the server sent (ItemEntry), and the entries counts are drawn with. */
    public static Vector entries = new Vector();
    public static Entry[] icons = new Entry[0];

    /** The item definition with this id, or null. */
    public static Entry getEntry(short id) {
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = (Entry) entries.elementAt(i);
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    /** Items of categories 20 to 29 are used up when used. */
    public static boolean isConsumable(byte category) {
        return category >= 20 && category < 30;
    }

    public static String nameOf(Entry entry) {
        return entry.name;
    }

    public static int statOf(Entry entry) {
        return entry.stat;
    }

    /**
     * Draws icon iconId of the icon sheet (Dialog.spriteSheet, row by row); an id past the sheet
     * is a separate frame image, drawn if it could be loaded; -1 draws nothing.
     */
    public static void draw(Graphics g, int iconId, int x, int y, int anchor) {
        TileSheet sheet = Dialog.spriteSheet;
        if (iconId >= 0 && iconId / sheet.columns < sheet.tileCount) {
            sheet.drawTileColumnAt(iconId % sheet.columns, iconId / sheet.columns, x, y, anchor, g);
        } else if (iconId >= 0 && getFrame(iconId).imageId != -1) {
            g.drawImage(getFrame(iconId).image, x, y, anchor);
        }
    }

    /** Draws an image; one that was not loaded draws nothing. */
    public static void draw(Graphics g, Image image, int x, int y, int anchor) {
        if (image != null) {
            g.drawImage(image, x, y, anchor);
        }
    }

    /** Draws the first frame of a sprite placed by the anchor on that frame's size. */
    public static void drawSprite(Graphics g, int id, int x, int y, int anchor) {
        Entry entry = getSprite(id);
        if (!(entry instanceof SpriteRenderer) || ((SpriteRenderer) entry).frameIds.length == 0) {
            return;
        }
        SpriteRenderer sprite = (SpriteRenderer) entry;
        int frame = sprite.frameIds[0];
        int unit = BaseScreen2.unitSize;
        int w = sprite.resourceId >= 2000 ? getFrame(frame).width : frames[frame].srcWidth * unit;
        int h = sprite.resourceId >= 2000 ? getFrame(frame).height : frames[frame].srcHeight * unit;
        x -= (anchor & Graphics.HCENTER) != 0 ? w / 2 : (anchor & Graphics.RIGHT) != 0 ? w : 0;
        y -= (anchor & Graphics.VCENTER) != 0 ? h / 2 : (anchor & Graphics.BOTTOM) != 0 ? h : 0;
        sprite.drawFrame(g, 0, x - sprite.offsetX[0] * unit, y - sprite.offsetY[0] * unit, 0);
    }

    /** A sprite of the pack as a map sprite's definition: its first frame and that frame's offset. */
    public static SpriteDef getSpriteDef(short id) {
        SpriteRenderer sprite = (SpriteRenderer) getSprite(id);
        return new SpriteDef(sprite.frameIds[0], sprite.offsetX[0], sprite.offsetY[0]);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ImageDrawer");
    }

    public static void staticSuperCleaningRoutine() {
        sprites = new Entry[0];
        frames = new SpriteFrame2[0];
        sheetImages = new Image[0];
        cache.clear();
        cacheB.clear();
        entries = new Vector();
        icons = new Entry[0];
    }
}
