/*
 * Map entity drawn on layer 1 whose kind picks how paint draws it at its tile position in pixels.
 * Negative kinds are special map features such as points, markers, towers, bases and the flag, and
 * their look depends on static game state at paint time. Kind 0 draws a fixed image, and every
 * other kind draws nothing. paintMarkers matches marker lists against the tile and prefers an
 * active icon when a matching unit still has a count.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public class MapObject extends MapEntity {
    public int kind;
    /**
     * Width in pixels, used only to test horizontal visibility.
     */
    public short size;

    static {
        MultiME.classLoaded("iq");
    }

    public MapObject() {
        this.layer = 1;
    }

    /**
     * Places the object on a tile; size is stored narrowed to a short.
     */
    public MapObject(int kind, int tileX, int tileY, int size) {
        this.layer = 1;
        this.kind = kind;
        this.tileX = tileX;
        this.tileY = tileY;
        this.size = (short)size;
    }

    /** A roaming object: it spawns afresh while its phase is startPhase. */
    public MapObject(int kind, byte startPhase) {
        this.layer = 1;
        this.kind = kind;
        this.startPhase = startPhase;
    }

    public void paint(Graphics graphics) {
        // objects with a negative kind are skipped when outside the visible area
        if (this.kind >= 0 || this.tileX * Board.tileSize + this.size / 2 >= Camera.getInstance().x && this.tileX * Board.tileSize - this.size / 2 <= Camera.getInstance().x + GameCanvas.screenWidth) {
            int x = this.tileX * Board.tileSize;
            int y = this.tileY * Board.tileSize;
            switch(this.kind) {
                case -10:
                case -3: {
                    // Anchor 40 is RIGHT | BOTTOM in MIDP Graphics.
                    graphics.drawImage(Game.pointImage, x, y, 40);
                    break;
                }
                case -9: {
                    // Drawn only while a pointer exists, and the second image follows the
                    // pointer's vertical offset.
                    if (GameCanvas.pointer != null) {
                        graphics.drawImage(Board.glowImage, x, y, 3);
                        ImageDrawer.draw(graphics, 900, x, y + GameCanvas.pointer.offsetY - 10, 33);
                    }
                    break;
                }
                case -8: {
                    paintMarkers(graphics, x, y, Game.ownMarkers);
                    break;
                }
                case -7: {
                    paintMarkers(graphics, x, y, Game.otherMarkers);
                    break;
                }
                case -6: {
                    Game.towerSprite.drawTile(0, x, y, 0, 3, graphics);
                    // The second tile is laid over the base tile only when the tower has an owner,
                    // that is, when owner is not -1.
                    if (TowerState.owner != -1) {
                        Game.towerSprite.drawTile(1, x, y, 0, 3, graphics);
                    }
                    break;
                }
                case -5: {
                    int drawX = x;
                    Graphics target = graphics;
                    Game.baseSprite.drawTile(0, drawX, y, 0, 3, target);
                    if (BaseState.owner != -1) {
                        Game.baseSprite.drawTile(2, drawX, y, 0, 3, target);
                    }
                    break;
                }
                case -2: {
                    int drawX = x;
                    Graphics target = graphics;
                    // Nothing is drawn while no one holds the flag. The transform argument is 2
                    // when the local team is the away team and 0 otherwise.
                    if (Game.flagHolder != -1) {
                        Game.flagSprite.drawTile(Game.flagFrame, drawX, y, GameMidlet.instance.team == GameState.awayTeam ? 2 : 0, 3, target);
                    }
                    break;
                }
                case 0: {
                    ImageDrawer.draw(graphics, 243, x, y, 33);
                }
            }

        }
    }

    /**
     * Markers are matched to the tile by converting their tile coordinates to pixels and comparing
     * them with x and y.
     */
    private static void paintMarkers(Graphics graphics, int x, int y, Vector markers) {
        for(int index = 0; index < markers.size(); ++index) {
            Marker marker;
            if ((marker = (Marker)markers.elementAt(index)).tileX * Board.tileSize == x && marker.tileY * Board.tileSize == y) {
                ItemEntry entry;
                // An iconId of -1 means no base icon, but the active icon can still be drawn
                // below.
                if ((entry = GameData.getItem(marker.itemId)).iconId != -1) {
                    ImageDrawer.draw(graphics, entry.iconId, x, y, 3);
                }

                for(int unitIndex = 0; unitIndex < Game.units.size(); ++unitIndex) {
                    Unit unit;
                    if ((unit = (Unit)Game.units.elementAt(unitIndex)).itemId == marker.itemId && unit.count > 0) {
                        ImageDrawer.draw(graphics, entry.activeIconId, x, y, 3);
                        // Returns from the whole method, so markers after the first active one on
                        // this tile are not drawn.
                        return;
                    }
                }
            }
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("iq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
