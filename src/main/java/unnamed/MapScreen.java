package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The farm map screen. Once the farm's board has come it shows the board's tiles, the plots'
 * stages, the map's things, the buildings and units, and the chosen cell; the view follows what
 * Game.followed names, else the chosen cell. The arrows move the chosen cell, fire or a tap
 * chooses (ClickAction); the soft keys open the farm's menu and make the target walk to the
 * chosen cell with the view following it (ViewportAction).
 */
public final class MapScreen extends BaseScreen3 {
    public static MapScreen instance;

    static {
        MultiME.classLoaded("MapScreen");
    }

    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public MapScreen() {
        this.backItem = new MenuItem(Strings.menu, new ShowListAction());
        this.playItem = new MenuItem(Strings.selectLabel, 130);
        this.settingsItem = new MenuItem(Strings.followLabel, 131);
    }

    /** Each frame the farm's things walk, their labels rise, and the view follows. */
    public final void onHide() {
        GameMidlet.instance.inactivityTicks++;
        Vector[] lists = {Game.objects, Game.buildings, Game.units};
        for (int k = 0; k < lists.length; k++) {
            for (int i = 0; i < lists[k].size(); i++) {
                MapEntity entity = (MapEntity) lists[k].elementAt(i);
                entity.update();
                if (entity instanceof Unit && ((Unit) entity).animation != null && !((Unit) entity).animation.update()) {
                    ((Unit) entity).animation = null;
                }
            }
        }
        if (GameCanvas.pointer != null) {
            GameCanvas.pointer.update();
        }
        Plot cell = Game.selectedCell;
        Camera camera = Camera.getInstance();
        camera.x = Math.max(0, (Game.followed != null ? Game.followed.x : cell.column * Board.tileSize) - GameCanvas.screenWidth / 2);
        camera.y = Math.max(0, (Game.followed != null ? Game.followed.y : cell.row * Board.tileSize) - GameCanvas.screenHeight / 2);
    }

    public final void update() {
        Plot cell = Game.selectedCell;
        int rows = Board.columns > 0 ? Board.tiles.length / Board.columns : 0;
        int row = cell.row + (GameCanvas.isKeyPressed(8) ? 1 : 0) - (GameCanvas.isKeyPressed(2) ? 1 : 0);
        int column = cell.column + (GameCanvas.isKeyPressed(6) ? 1 : 0) - (GameCanvas.isKeyPressed(4) ? 1 : 0);
        if ((row != cell.row || column != cell.column) && row >= 0 && row < rows && column >= 0 && column < Board.columns) {
            cell.row = row;
            cell.column = column;
            Game.followed = null;
        } else if (GameCanvas.pointerReleased && GameCanvas.pointerY < GameCanvas.softKeyAreas[0].top) {
            GameCanvas.pointerReleased = false;
            Camera camera = Camera.getInstance();
            new ClickAction(Game.getInstance(), new Point(GameCanvas.pointerX + camera.x, GameCanvas.pointerY + camera.y)).execute();
        }
        super.update();
    }

    /** The soft keys: 130 chooses the chosen cell, 131 makes the target walk there. */
    public final void onPointerUp(int id, int param) {
        Point point = new Point(Game.selectedCell.column * Board.tileSize + Board.tileSize / 2, Game.selectedCell.row * Board.tileSize + Board.tileSize / 2);
        if (id == 130) {
            new ClickAction(Game.getInstance(), point).execute();
        } else if (id == 131) {
            new ViewportAction(Game.getInstance(), point).execute();
        }
    }

    /** The farm menu's entry 132: the tabs (FarmBagTabsAction), shown. */
    public final void onKeyRelease(int id) {
        if (id == 132) {
            new FarmBagTabsAction().execute();
            Hud.getInstance().show();
        }
    }

    /** Opens the map with this number. */
    public final void drawLevel(int map) {
        Board.currentMap = map;
        enterFullScreen();
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        if (Board.columns > 0 && Board.tileSheet != null) {
            paintFarm(g);
        } else {
            GameCanvas.mainFont.drawString(g, Strings.mapLabel + " " + Board.currentMap, GameCanvas.centerX, 4, 2);
        }
        super.paint(g);
    }

    /**
     * The card table's cards (SmoothMover) at their current place: face up, face down, face up
     * greyed (cards shown, out of play), and face up raised when flag is set (the chosen card).
     */
    public final void renderSprite(Graphics g, SmoothMover card) {
        drawCard(g, card, card.currentY, 0xFFFFFF);
    }

    public final void renderSpriteBackground(Graphics g, SmoothMover card) {
        int u = BaseScreen2.unitSize;
        g.setColor(0x2848A8);
        g.fillRoundRect(card.currentX - 12 * u, card.currentY - 17 * u, 24 * u, 34 * u, 6, 6);
        g.setColor(0xFFFFFF);
        g.drawRoundRect(card.currentX - 12 * u, card.currentY - 17 * u, 24 * u - 1, 34 * u - 1, 6, 6);
    }

    public final void renderSpriteForeground(Graphics g, SmoothMover card) {
        drawCard(g, card, card.currentY, 0xC0C0C0);
    }

    public final void renderSpriteWithFlag(Graphics g, SmoothMover card, boolean flag) {
        drawCard(g, card, card.currentY - (flag ? 8 * BaseScreen2.unitSize : 0), 0xFFFFFF);
    }

    /** A card's face: its rank (row) and suit (column), black or red by section. */
    private static void drawCard(Graphics g, SmoothMover card, int y, int face) {
        int u = BaseScreen2.unitSize;
        int left = card.currentX - 12 * u;
        int top = y - 17 * u;
        g.setColor(face);
        g.fillRoundRect(left, top, 24 * u, 34 * u, 6, 6);
        g.setColor(0x404040);
        g.drawRoundRect(left, top, 24 * u - 1, 34 * u - 1, 6, 6);
        g.setColor(card.section == 0 ? 0x000000 : 0xD01010);
        g.setFont(GameCanvas.smallFont.font);
        g.drawString(Strings.rankLabels[card.row], left + 2 * u, top + u, Graphics.TOP | Graphics.LEFT);
        g.drawString(Strings.suitLabels[card.column], left + 2 * u, top + u + GameCanvas.smallFont.getHeight(), Graphics.TOP | Graphics.LEFT);

    }

    private static void paintFarm(Graphics g) {
        int size = Board.tileSize;
        Camera camera = Camera.getInstance();
        g.translate(-camera.x, -camera.y);
        for (int i = 0; i < Board.tiles.length; i++) {
            Board.tileSheet.drawTile(Board.tiles[i], i % Board.columns * size, i / Board.columns * size, 0, 0, g);
        }
        for (int i = 0; i < Game.plots.size(); i++) {
            Plot plot = (Plot) Game.plots.elementAt(i);
            if (plot.cropId != -1) {
                GameCanvas.smallFont.drawString(g, String.valueOf(plot.stage), plot.column * size + size / 2, plot.row * size + 4, 2);
            }
        }
        Vector[] lists = {Game.objects, Game.buildings, Game.units};
        for (int k = 0; k < lists.length; k++) {
            for (int i = 0; i < lists[k].size(); i++) {
                ((MapEntity) lists[k].elementAt(i)).paint(g);
            }
        }
        g.setColor(0xFFFF00);
        g.drawRect(Game.selectedCell.column * size, Game.selectedCell.row * size, size - 1, size - 1);
        g.translate(camera.x, camera.y);
        GameCanvas.smallFont.drawString(g, Strings.farmTitle + " " + GameFlow.footerText(), GameCanvas.centerX, 2, 2);
        String state = TaskState.active ? Strings.busyLabel : Store.getInstance().phase == 2 ? Strings.endedLabel : Strings.turnsLabel + " " + Game.turnsLeft;
        GameCanvas.smallFont.drawString(g, state, GameCanvas.centerX, 4 + GameCanvas.smallFont.getHeight(), 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MapScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
