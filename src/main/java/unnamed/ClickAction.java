/*
 * Action for a tap on the board. It resets the midlet's inactivity counter, converts the tapped
 * point from pixels to a tile column and row on the shared selected cell, and then passes the game
 * and point to the cell-click handler.
 */
package unnamed;

import main.GameMidlet;

import multime.MultiME;

final class ClickAction implements Action {
    private Game game;
    private final Point point;

    static {
        MultiME.classLoaded("ly");
    }

    ClickAction(Game game, Point point) {
        this.game = game;
        this.point = point;
    }

    public final void execute() {
        GameMidlet.instance.inactivityTicks = 0;
        // Integer division truncates to the tile, e.g. x = 95 with tileSize 32 gives column 2.
        Game.selectedCell.column = this.point.x / Board.tileSize;
        Game.selectedCell.row = this.point.y / Board.tileSize;
        Game.handleCellClick(this.game, this.point);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ly");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
