package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * Sprite sheet cut into tiles of tileWidth by tileHeight. tileCount counts whole rows only: an
 * image 100 high with tiles 20 high gives 5, and a leftover strip is ignored.
 */
public final class TileSheet {
    public Image image;
    public int tileWidth;
    public int tileHeight;
    public int tileCount;
    /** How many tiles a row of the sheet holds. */
    public int columns;

    static {
        MultiME.classLoaded("fv");
    }

    public TileSheet(final Image image, final int tileWidth, final int tileHeight) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.tileCount = image.getHeight() / tileHeight;
        this.columns = image.getWidth() / tileWidth;
    }

    public static TileSheet load(final String s, final int n, final int n2) {
        return new TileSheet(ResourcePack.getImage(s), n, n2);
    }

    public final void drawTile(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        // Indexes outside 0..tileCount-1 draw nothing. n4 is the drawRegion transform and n5 the
        // anchor.
        if (n >= 0 && n < tileCount) {
            graphics.drawRegion(image, 0, n * tileHeight, tileWidth, tileHeight, n4, n2, n3, n5);
        }
    }

    public final void drawTileAt(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        // No bounds check here. The index must already be a valid row, and the anchor is always 0.
        graphics.drawRegion(image, 0, n * tileHeight, tileWidth, tileHeight, n4, n2, n3, 0);
    }

    public final void drawTileColumn(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        // Picks column n and row n2 of the sheet. The check covers n only.
        if (n >= 0 && n < tileCount) {
            graphics.drawRegion(image, n * tileWidth, n2 * tileHeight, tileWidth, tileHeight, 0, n3, n4, 0);
        }
    }

    public final void drawTileColumnAt(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < tileCount) {
            graphics.drawRegion(image, n * tileWidth, n2 * tileHeight, tileWidth, tileHeight, 0, n3, n4, n5);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fv");
    }

    public static void staticSuperCleaningRoutine() {}
}
