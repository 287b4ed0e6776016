/*
 * Singleton dialog that shows a 5-column board of cells framed over a return screen and submits
 * the chosen state for the current game to RoomService on confirm. setReturnScreen must run before
 * painting, because paint and onHide delegate to the stored return screen. drawBoard supplies the
 * cells and sets up the scroller.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

public final class BoardScreen extends BaseScreen3
{

	/**
	 * Field initializers run first, so rows is 7 here. cellSize is 15 on screens under 176 wide,
	 * overriding the scaled value. With a 150-high screen, a 20-high bar and cellSize 20, 140 >
	 * 130, so rows becomes 6.
	 */
	public BoardScreen()
	{
		playItem = new MenuItem(Strings.confirmLabel, 1);
		settingsItem = new MenuItem(Strings.closeLabel, 0);
		cellSize = 20;

		if (GameCanvas.scaleLevel > 0)
			cellSize = 30 * GameCanvas.scaleLevel;

		if (GameCanvas.screenWidth < 176)
			cellSize = 15;

		// keep the board inside the area above the soft key bar
		if (rows * cellSize > GameCanvas.screenHeight - GameCanvas.softKeyBarHeight)
			rows = (GameCanvas.screenHeight - GameCanvas.softKeyBarHeight) / cellSize;
	}

	public static BoardScreen getInstance()
	{
		if (instance == null)
			instance = new BoardScreen();

		return instance;
	}

	public final void setReturnScreen(BaseScreen3 returnScreen)
	{
		super.enterFullScreen();

		this.returnScreen = returnScreen;
		state = 0;
	}

	public final void update()
	{
		super.update();
	}
	
	/**
	 * Id 0 (close) and id 1 (confirm) both stop the scroller and return; only confirm submits the
	 * state.
	 */
	public final void onPointerUp(int i, int i1)
	{
		
		switch(i)
		{
			case 0:
				GameCanvas.scroller.active = false;
				returnScreen.enterFullScreen();
			break;
				case 1:
					GameCanvas.scroller.active = false;
					returnScreen.enterFullScreen();
					RoomService.getInstance().submit(GameFlow.currentGame, state);
					break;
		}
	}
	
	public final void onHide()
	{
		returnScreen.onHide();
	}

	public final void paint(Graphics g)
	{
		g.translate(0, 0);
		g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		returnScreen.paintOverlay(g);
		// The frame is 10 pixels wider than the grid and centred. With 5 columns of 20 it is 110
		// wide, starting 55 left of centerX.
		GameCanvas.painter.drawFrame(g, GameCanvas.centerX - ((cellSize * columns) + 10) / 2, GameCanvas.centerY - (cellSize * rows) / 2, (cellSize * columns) + 10, cellSize * rows, 0);
		GameCanvas.painter.drawGrid(g, cellSize, columns, rows, selected, state, board);
		super.paint(g);
	}
	
	/**
	 * With removeBelow set, choosing the state already selected runs the confirm item before the
	 * base update.
	 */
	public final void setState(int state, boolean removeBelow)
	{
		if (removeBelow)
			if (this.state == state && playItem != null)
				playItem.execute();

		super.setState(state, removeBelow);
	}
	
	public final void drawBoard(int[] board)
	{
		this.board = board;
		
		// Content height counts whole rows only, so 23 cells give 4 rows, or 80 pixels at cellSize
		// 20. At scaleLevel 0 the visible height loses 30 pixels.
		GameCanvas.scroller.setup(GameCanvas.centerX - ((cellSize * columns) + 10) / 2 + 4, GameCanvas.centerY - (cellSize * rows) / 2,
			cellSize, cellSize, (columns * cellSize), (board.length / columns) * cellSize, (cellSize * columns), (cellSize * rows) - (GameCanvas.scaleLevel == 0 ? 30 : 0), board.length);
	}
	
	private int cellSize;
	public static BoardScreen instance;
	private int columns = 5;
	private int rows = 7;
	private int[] board;
	private BaseScreen3 returnScreen;

	static
	{
		MultiME.classLoaded("dj");
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("dj");
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
}
