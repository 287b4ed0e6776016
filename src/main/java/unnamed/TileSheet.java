/*
 * Wraps an image cut into equal tiles and draws one tile at a time through Graphics.drawRegion.
 * tileCount counts rows of tiles and columns counts tiles across. The single-index methods read
 * down the first column, while the column methods take a column and a row.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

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
        // For example, a 60-pixel-high image with 20-pixel tiles gives 3.
        this.tileCount = image.getHeight() / tileHeight;
        this.columns = image.getWidth() / tileWidth;
    }

    public static TileSheet load(final String name, final int tileWidth, final int tileHeight) {
        return new TileSheet(ResourcePack.getImage(name), tileWidth, tileHeight);
    }

    public final void drawTile(final int index, final int x, final int y, final int transform, final int anchor, final Graphics graphics) {
        // Indexes outside 0..tileCount-1 draw nothing.
        if (index >= 0 && index < tileCount) {
            // The index counts down the first column, so index 2 starts at y = 2 * tileHeight.
            graphics.drawRegion(image, 0, index * tileHeight, tileWidth, tileHeight, transform, x, y, anchor);
        }
    }

    public final void drawTileAt(final int index, final int x, final int y, final int transform, final Graphics graphics) {
        // Same source region as drawTile, but with no index check and anchor 0, which drawRegion
        // treats as top-left.
        graphics.drawRegion(image, 0, index * tileHeight, tileWidth, tileHeight, transform, x, y, 0);
    }

    public final void drawTileColumn(final int column, final int row, final int x, final int y, final Graphics graphics) {
        // Picks that column and row of the sheet. The check covers the column only.
        if (column >= 0 && column < tileCount) {
            graphics.drawRegion(image, column * tileWidth, row * tileHeight, tileWidth, tileHeight, 0, x, y, 0);
        }
    }

    public final void drawTileColumnAt(final int column, final int row, final int x, final int y, final int anchor, final Graphics graphics) {
        // Like drawTileColumn but with the caller's anchor. The column is checked against
        // tileCount here as well.
        if (column >= 0 && column < tileCount) {
            graphics.drawRegion(image, column * tileWidth, row * tileHeight, tileWidth, tileHeight, 0, x, y, anchor);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fv");
    }

    public static void staticSuperCleaningRoutine() {}
}
