/*
 * Action that sets the shared selected cell to the tile under its point, dividing each pixel
 * coordinate by tileSize. It then runs the game's cell action with code 1 on Game.currentTarget.
 * Unlike ClickAction, it leaves the inactivity counter alone.
 */
package unnamed;

import multime.MultiME;

final class ViewportAction implements Action {
    private Game game;
    private final Point point;

    static {
        MultiME.classLoaded("ls");
    }

    ViewportAction(Game game, Point point) {
        this.game = game;
        this.point = point;
    }

    public final void execute() {
        Game.selectedCell.column = this.point.x / Board.tileSize;
        Game.selectedCell.row = this.point.y / Board.tileSize;
        Game.handleCellAction(this.game, (byte) 1, Game.currentTarget);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ls");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
