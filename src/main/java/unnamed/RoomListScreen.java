/*
 * Shows a room's tables as a scrolling grid of cells and routes soft-key and menu choices to room,
 * chat and input actions. The constructor sizes the cells and columns from the screen width and
 * device type. setItems supplies TableInfo entries, layout configures GameCanvas.scroller from
 * them, and paintItems draws only the rows near the scroll position. The inherited state field
 * holds the cursor index, which is used both for drawing the cursor and for choosing the table to
 * join.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public final class RoomListScreen extends BaseScreen3 {
	public static RoomListScreen instance;
	public static byte modeList;
	public static byte modeGrid;
	public static byte currentMode;

	public static TileSheet renderer;

	private static Image frameImage2;

	private static Image iconImage;

	private static Image playImage;

	private static Image lockImage;

	private int columns;

	Vector items;

	private int offsetX;

	private int offsetY;

	public byte roomId;

	private short cellSize;

	private MenuItem startItem = new MenuItem(Strings.join, 1);

	public static Image cursorImage2;

	int pendingIndex;

	static {
		MultiME.classLoaded("gh");
		modeList = 1;
		modeGrid = 2;
		currentMode = modeList;
	}

	public static RoomListScreen getInstance() {
		if (RoomListScreen.instance == null) {
			RoomListScreen.instance = new RoomListScreen();
		}
		return RoomListScreen.instance;
	}

	/**
	 * Resets the cursor to index 0. The four overlay images are loaded only while frameImage2 is
	 * still null.
	 */
	public final void enterFullScreen() {
		Platform.reset();
		BaseScreen3.prepareBackground();
		this.state = 0;
		GameCanvas.commandBar.setMode(RoomListScreen.currentMode);
		if (RoomListScreen.frameImage2 == null) {
			try {
				RoomListScreen.frameImage2 = MultiME
						.createImage(new StringBuffer().append(Strings.getResourcePath()).append("/on/imgkhungsoban.on").toString(), "gh");
				RoomListScreen.iconImage = MultiME.createImage(
						new StringBuffer().append(Strings.getResourcePath()).append("/on/imgNumPlayer.on").toString(), "gh");
				RoomListScreen.playImage = MultiME.createImage(
						new StringBuffer().append(Strings.getResourcePath()).append("/on/imgPlay.on").toString(), "gh");
				RoomListScreen.lockImage = MultiME.createImage(
						new StringBuffer().append(Strings.getResourcePath()).append("/on/imgLock.on").toString(), "gh");
			} catch (IOException ioexception) {
				ioexception.printStackTrace();
			}
		}

		GameCanvas.screenType = 1;
		super.selected = true;
		GameMidlet.instance.inGame = false;
		super.enterFullScreen();
	}

	public RoomListScreen() {
		settingsItem = new MenuItem(Strings.exit, 2);
		if (GameCanvas.deviceType != 0) {
			playItem = new MenuItem(Strings.quickPlay, 5);
		} else {
			playItem = this.startItem;
		}

		super.backItem = new MenuItem(Strings.menu, 6);
		// The default cell is 110 units scaled by BaseScreen2.unitSize. Device type 1 uses a fixed
		// 95. Device type 0 uses a quarter of the width, a third if that is below 70, and half on
		// screens narrower than 180; width 240 gives 60, then 80.
		this.cellSize = (short) (110 * BaseScreen2.unitSize);
		if (GameCanvas.deviceType == 1) {
			this.cellSize = 95;
		} else if (GameCanvas.deviceType == 0) {
			this.cellSize = (short) (GameCanvas.screenWidth / 4);
			if (this.cellSize < 70) {
				this.cellSize = (short) (GameCanvas.screenWidth / 3);
			}
			if (GameCanvas.screenWidth < 180) {
				this.cellSize = (short) (GameCanvas.screenWidth / 2);
			}
		}
		// One more column than fits is tried, then dropped if the cells pass the width minus half
		// a cell. Width 240 with cell 80 gives 4, and 320 > 200, so the result is 3.
		this.columns = GameCanvas.screenWidth / this.cellSize + 1;
		if (this.columns * this.cellSize > GameCanvas.screenWidth - this.cellSize / 2) {
			this.columns--;
		}
		// Drawing uses anchor 3, which centres each image, so half a cell places the first cell's
		// centre.
		this.offsetX = this.cellSize / 2;
		this.offsetY = this.cellSize / 2;
		this.offsetY += 10;
		// Leftover width is split evenly on both sides: width 250 with 3 cells of 80 gives
		// (250-240)/2 + 40 = 45.
		if (GameCanvas.screenWidth > this.columns * this.cellSize) {
			this.offsetX = (GameCanvas.screenWidth - this.columns * this.cellSize) / 2 + this.cellSize / 2;
		}
	}

	public final void onShow() {
		GameCanvas.hideMenus();
		RoomListScreen.closeMenu();
	}

	public final void onHide() {
	}

	public final void onPointerUp(int pressType, int param) {
		switch (pressType) {
		case 1: {
			// Uses the cursor index, so items must be set and hold TableInfo. The coin check
			// compares against balances[3].
			TableInfo data = (TableInfo) this.items.elementAt(this.state);
			// With the coin check on, a stake above balances[3] opens the top-up dialog. A locked
			// table asks for a password. Any other table is joined with an empty password.
			if (GameFlow.coinCheck
					&& data.stake > GameMidlet.instance.balances[3]) {
				RoomListScreen.getInstance().showNotEnoughCoinDialog();
				return;
			}
			if (data.locked) {
				GameCanvas.inputBox.show(Strings.passwordPrompt, new PasswordJoinAction(this), 2);
				return;
			}
			RoomService.getInstance().joinTable(this.roomId, data.number, "");
			GameCanvas.hideMenus();
			return;
		}				
		case 2:
			RoomListScreen.closeMenu();
			return;

		case 3:
			// Reuses the refresh branch of onPointerDown.
			onPointerDown(1, -1);
			return;

		case 4:
			openInvite();
			return;

		case 5:
			GameCanvas.hideMenus();
			RoomService.getInstance().quickJoin();
			return;

		case 6:
			// Builds the in-room menu, and RecordMenu.addMenuEntries may put record entries at its
			// top.
			Vector vector = new Vector();
			vector.addElement(new MenuItem(Strings.quickPlay, 5));
			vector.addElement(new MenuItem("Đến bàn", 6));
			vector.addElement(GameFlow.getInstance().extraItem);
			vector.addElement(new MenuItem(Strings.chat, 7));
			RecordMenu.addMenuEntries(vector);
			Dialog.getInstance().show(vector, 0);
			break;
		default:
			break;
		}
	}

	public final void onPointerDown(int pressType, int param) {
		switch (pressType) {
		case 1:
			// The loading indicator is shown before the refresh request is sent.
			GameCanvas.showLoading(Strings.loading);
			RoomService.getInstance().refreshRoom(roomId);
			return;

		case 3:
			GameCanvas.hideMenus();
			ChatService.getInstance().open(GameMidlet.instance.account);
			return;

		case 4:
			RoomListScreen.closeMenu();
			return;

		case 5:
			GameCanvas.hideMenus();
			RoomService.getInstance().quickJoin();
			return;
			
		case 7:
			GameCanvas.hideMenus();
			ChatService.getInstance().open(GameMidlet.instance.account);
			return;
			
		case 6:
			openInvite();
			return;
		default:
			break;
		}
	}

	private void openInvite() {
		GameCanvas.inputBox.show(Strings.goToTablePrompt, new GoToTableAction(this), 3);
	}

	protected final void openShop() {
		GameCanvas.inputBox.show(Strings.shopPrompt, new ShopAction(this), 0);
	}

	public final void showNotEnoughCoinDialog() {
		GameCanvas.showConfirm("Hiện tại bạn không đủ Xèng để tham gia màn chơi, bạn có muốn nạp thêm Xèng không?", new TopUpAction());
	}

	/**
	 * Stops the scroller, asks RoomService to leave the room and hides menus. onShow and the close
	 * ids of both handlers call it.
	 */
	private static void closeMenu() {
		GameCanvas.scroller.active = false;
		RoomService.getInstance().leaveRoom();
		GameCanvas.hideMenus();
	}

	public final void paint(Graphics g) {
		wapviphack1.st = 1;
		GameCanvas.paintBackground(g);
		TitleBar.drawTitle(g, new StringBuffer().append("Phòng ").append(TitleBar.gameName).append(" ").append(roomId).toString());
		paintItems(g);
		GameCanvas.painter.drawSoftKeys(g, super.backItem, playItem, settingsItem);
		// the menu, dialog or input box over the grid, and the balance
		super.paint(g);
	}

	private void paintItems(Graphics g) {
		g.translate(this.offsetX, this.offsetY);
		// Moves the origin up by SelectionCursor.scrollX, so the grid scrolls vertically.
		g.translate(0, -SelectionCursor.scrollX);
		// The drawn range starts one row above the first visible row and spans the visible rows
		// plus three more. With cell 80, 3 columns, scroll 200 and height 320, i = 2*3 - 3 = 3 and
		// j = 3 + 12 + 6 + 3 = 24, clamped to the item count.
		int i = SelectionCursor.scrollX / this.cellSize * this.columns
				- this.columns;
		if (i < 0) {
			i = 0;
		}
		int j = i + GameCanvas.height / this.cellSize * this.columns + (this.columns << 1)
				+ this.columns;
		if (j > this.items.size()) {
			j = this.items.size();
		}
		for (; i < j; i++) {
			// Index to cell: the column is i % columns and the row is i / columns. With 3 columns
			// of 80, i = 4 gives x = 80, y = 80.
			int x = i % this.columns * this.cellSize;
			int y = i / this.columns * this.cellSize;
			TableInfo data = (TableInfo) this.items.elementAt(i);
			// The cursor image is drawn under the current cell, except in touch mode while
			// selected is set.
			if ((!GameCanvas.touchMode || !super.selected) && i == this.state) {
				g.drawImage(cursorImage2, x, y, 3);
			}
			renderer.drawTile(data.tile, x, y, 0, 3, g);
			g.drawImage(RoomListScreen.frameImage2, x - this.cellSize / 4, y - 30 * BaseScreen2.unitSize,
					3);
			GameCanvas.mainFont.drawString(g, new StringBuffer().append(data.number).toString(), x - this.cellSize / 4,
					y - 30 * BaseScreen2.unitSize - BaseScreen2.itemGap / 2, 2);
			if (data.stake > 0) {
				GameCanvas.mainFont.drawString(g, data.text, x, y - 30 * BaseScreen2.unitSize - BaseScreen2.itemGap / 2,
						2);
			}
			// The player-count badge shows only in list mode and only when players is below 4.
			if (RoomListScreen.currentMode == RoomListScreen.modeList && data.players < 4) {
				g.drawImage(RoomListScreen.iconImage, x + this.cellSize / 4, y - 30 * BaseScreen2.unitSize,
						3);
				GameCanvas.smallFont.drawString(g, new StringBuffer().append(data.players).toString(), x + this.cellSize / 4,
						y - 30 * BaseScreen2.unitSize - BaseScreen2.itemGap / 2, 2);
			}
			// The playing and locked markers each sit on a copy of iconImage, at the lower left
			// and lower right of the cell.
			if (data.playing) {
				g.drawImage(RoomListScreen.iconImage, x - this.cellSize / 4, y + this.cellSize / 3, 3);
				g.drawImage(RoomListScreen.playImage, x - this.cellSize / 4, y + this.cellSize / 3, 3);
			}
			if (data.locked) {
				g.drawImage(RoomListScreen.iconImage, x + this.cellSize / 4, y + this.cellSize / 3, 3);
				g.drawImage(RoomListScreen.lockImage, x + this.cellSize / 4, y + this.cellSize / 3,
						3);
			}
		}
	}

	public final void update() {
		// On non-type-0 devices with a command bar, only the soft commands are refreshed, and
		// super.update is skipped.
		if (Platform.hasCommandBar && GameCanvas.deviceType != 0) {
			GameCanvas.commandBar.setCommands(super.backItem, playItem, settingsItem);
			return;
		} else {
			super.update();
			return;
		}
	}

	public final void setItems(Vector items) {
		this.items = items;
	}

	public final void layout() {
		// Rounds up to whole rows: 7 items in 3 columns give 3 rows.
		int rows = this.items.size() / this.columns;
		if (this.items.size() % this.columns != 0) {
			rows++;
		}
		// Replaces the offsetY set by the constructor: 100 units, or 50 on screens narrower than
		// 200.
		this.offsetY = 100 * BaseScreen2.unitSize;
		if (GameCanvas.screenWidth < 200) {
			this.offsetY = 50;
		}
		// The arguments are derived from the grid: the first cell's top-left corner, the cell
		// size, the grid width, the row total plus 10, the screen height below the grid minus 4,
		// and the item count.
		GameCanvas.scroller.setup(this.offsetX - this.cellSize / 2, this.offsetY
				- this.cellSize / 2, this.cellSize, this.cellSize, this.columns
				* this.cellSize, rows * this.cellSize + 10, this.columns * this.cellSize,
				GameCanvas.height - (this.offsetY - this.cellSize / 2) - 4, this.items.size());
	}

	public final void setState(int selectedIndex, boolean smooth) {
		// Picking the already selected index with smooth set runs startItem before the range
		// check. Out-of-range indices are then ignored.
		if (smooth && this.state == selectedIndex && startItem != null) {
			this.startItem.execute();
		}
		if (selectedIndex < 0 || selectedIndex >= this.items.size()) {
			return;
		} else {
			super.setState(selectedIndex, smooth);
			return;
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gh");
		modeList = 1;
		modeGrid = 2;
		currentMode = modeList;
	}

	/**
	 * Drops the instance and images and zeroes the modes. staticClinitSuperClone restores list
	 * mode.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		modeList = 0;
		modeGrid = 0;
		currentMode = 0;
		renderer = null;
		frameImage2 = null;
		iconImage = null;
		playImage = null;
		lockImage = null;
		cursorImage2 = null;
	}

}
