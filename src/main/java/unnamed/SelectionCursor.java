/*
 * Holds a grid selection and its scroll offsets for a screen whose cells fill column by column,
 * gridRows per column. Keys step the selected index with wrap-around and move the view through
 * clampToGrid. A pointer press inside the view starts a drag that scrolls, picks the cell under
 * the pointer early on, and may leave a fling velocity on release. Selection changes reach
 * GameCanvas.currentScreen through setState and setFlag. setup must run before update, and the
 * scroll values are static, so all instances share them.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

public final class SelectionCursor {
	public int cellX;
	public int cellY;
	public int maxScrollX;
	private int viewHeight;
	private int viewWidth;
	public int cellWidth;
	private int gridRows;
	private int gridColumns;
	private int pitchY;
	private int pitchX;
	private int originY;
	public int originX;
	private int itemCount;
	public int visibleCells;
	public int cellCount;
	public int maxScrollY;
	public static int scrollX;
	public static int targetX;
	public static int targetY;
	public static int scrollY;
	private int selectedIndex;
	public boolean active = false;
	private long dragStart;
	private long frameTick = 0L;
	private boolean moved;
	private int savedScrollX = 0;
	private int savedScrollY = 0;
	public int velocityX;
	public int velocityY;
	private int lastCellX;
	private int lastCellY;
	private int holdFrames;
	public boolean dragging = false;
	private long lastMoveTimeX = 0L;
	private long lastMoveTimeY = 0L;
	private int lastCameraX;
	private int lastCameraY;

	static {
		MultiME.classLoaded("lw");
	}

	/**
	 * Derives the grid shape, e.g. contentWidth 480 with pitchX 60 gives 8 columns, and viewHeight
	 * 200 with pitchY 50 gives 4 rows. It zeroes the selection and every scroll value. Horizontal
	 * scroll is limited to contentWidth minus viewWidth and vertical scroll to viewHeight minus
	 * cellWidth, both floored at 0.
	 */
	public final void setup(int originY, int originX, int pitchY, int pitchX, int viewHeight, int contentWidth, int cellWidth, int viewWidth, int itemCount) {
		this.originY = originY;
		this.originX = originX;
		this.gridColumns = contentWidth / pitchX;
		this.gridRows = viewHeight / pitchY;
		this.itemCount = itemCount;
		this.pitchY = pitchY;
		this.pitchX = pitchX;
		this.viewHeight = viewHeight;
		this.viewWidth = viewWidth;
		this.cellWidth = cellWidth;
		this.selectedIndex = 0;
		scrollX = 0;
		targetX = 0;
		this.maxScrollX = contentWidth - this.viewWidth;
		if (this.maxScrollX < 0) {
			this.maxScrollX = 0;
		}

		scrollY = 0;
		targetY = 0;
		this.maxScrollY = viewHeight - this.cellWidth;
		if (this.maxScrollY < 0) {
			this.maxScrollY = 0;
		}
		this.active = true;
		this.frameTick = 0L;
	}

	/**
	 * Moves the view to the new index without notifying the screen.
	 */
	public final void setIndex(int index) {
		this.selectedIndex = index;
		this.clampToGrid();
	}

	public final void update() {
		++this.frameTick;
		this.moved = false;
		int gridIndex;
		// Keys 8 and 2 jump a whole column (gridRows indices), keys 6 and 4 step one index, and
		// each wraps to the far end. For example, with 10 items and 4 rows, key 8 from index 8
		// reaches 12 and so wraps to 0.
		if (GameCanvas.keys[8]) {
			gridIndex = this.selectedIndex + this.gridRows;
			this.selectedIndex = gridIndex >= this.itemCount ? 0 : gridIndex;
		} else if (GameCanvas.keys[2]) {
			gridIndex = this.selectedIndex - this.gridRows;
			this.selectedIndex = gridIndex < 0 ? this.itemCount - 1 : gridIndex;
		} else if (GameCanvas.keys[6]) {
			++this.selectedIndex;
			if (this.selectedIndex >= this.itemCount) {
				this.selectedIndex = 0;
			}
		} else if (GameCanvas.keys[4]) {
			--this.selectedIndex;
			if (this.selectedIndex < 0) {
				this.selectedIndex = this.itemCount - 1;
			}
		}

		// The keys are cleared here so the same press is not handled again next frame.
		if (GameCanvas.keys[4] || GameCanvas.keys[6] || GameCanvas.keys[8] || GameCanvas.keys[2]) {
			this.moved = true;
			GameCanvas.currentScreen.setState(this.selectedIndex, false);
			GameCanvas.keys[4] = false;
			GameCanvas.keys[6] = false;
			GameCanvas.keys[8] = false;
			GameCanvas.keys[2] = false;
		}

		if (this.moved) {
			this.clampToGrid();
		}

		// Pointer handling pauses while a dialog or popup is open.
		if (GameCanvas.currentDialog == null && GameCanvas.popup == null) {
			if (this.holdFrames > 0) {
				// a short tap confirms the selection once the hold delay runs out
				--this.holdFrames;
				// The Hud screen is left out of this delayed confirm.
				if (this.holdFrames == 0 && GameCanvas.currentScreen != Hud.instance) {
					GameCanvas.currentScreen.setState(this.selectedIndex, true);
				}

			} else {
				// The press point is stored in lastCameraY and lastCameraX, and the press flag is
				// consumed. The drag base comes from scrollX and targetY.
				if (GameCanvas.pointerPressed && GameCanvas.isPointerIn(this.originY, this.originX, this.viewHeight, this.viewWidth)) {
					this.lastCameraY = GameCanvas.pressX;
					this.lastCameraX = GameCanvas.pressY;
					GameCanvas.pointerPressed = false;
					this.dragStart = this.frameTick;
					this.savedScrollX = scrollX;
					this.savedScrollY = targetY;
					this.dragging = true;
					this.velocityX = 0;
					this.velocityY = 0;
				}

				if (this.dragging) {
					// Per-frame movement is positive when the pointer moves left or up.
					long dragDuration = this.frameTick - this.dragStart;
					int deltaX = this.lastCameraY - GameCanvas.pointerX;
					this.lastCameraY = GameCanvas.pointerX;
					int deltaY = this.lastCameraX - GameCanvas.pointerY;
					this.lastCameraX = GameCanvas.pointerY;
					if (GameCanvas.pointerDragged) {
						// On every second frame the pointer position and time are sampled; release
						// uses them to estimate the fling.
						if (this.frameTick % 2L == 0L) {
							this.lastCellX = GameCanvas.pointerX;
							this.lastCellY = GameCanvas.pointerY;
							this.lastMoveTimeX = this.frameTick;
							this.lastMoveTimeY = this.frameTick;
						}

						this.velocityX = 0;
						this.velocityY = 0;
						// Strictly inside the range the offset follows the pointer one to one. At
						// or past an edge, including exactly 0, it is the base plus half of
						// dragDeltaX and is not clamped.
						if (targetX > 0 && targetX < this.maxScrollX) {
							targetX = this.savedScrollX + deltaX;
							this.savedScrollX = targetX;
						} else {
							targetX = this.savedScrollX + GameCanvas.dragDeltaX() / 2;
						}

						if (scrollY > 0 && scrollY < this.maxScrollY) {
							scrollY = this.savedScrollY + deltaY;
							this.savedScrollY = scrollY;
						} else {
							scrollY = this.savedScrollY + GameCanvas.dragDeltaY() / 2;
						}

						// The paired values mirror each other so that no easing runs during a
						// drag.
						scrollX = targetX;
						targetY = scrollY;
						// During the first 20 frames the cell under the pointer is selected as
						// column * gridRows + row, clamped to the grid's cell count rather than
						// itemCount. For example, column 2 and row 1 with 4 rows give index 9.
						if (dragDuration < 20L) {
							int column = (targetX + GameCanvas.pointerX - this.originX) / this.pitchX;
							int row = (scrollY + GameCanvas.pointerY - this.originY) / this.pitchY;
							this.selectedIndex = column * this.gridRows + row;
							if (this.selectedIndex < 0) {
								this.selectedIndex = 0;
							}

							if (this.selectedIndex >= this.gridColumns * this.gridRows) {
								this.selectedIndex = this.gridColumns * this.gridRows - 1;
							}

							GameCanvas.currentScreen.setState(this.selectedIndex, false);
						}

						// A drag of at least 10 units on either axis sets the flag; a smaller drag
						// lasting 4 to 7 frames clears it.
						if (GameUtil.absValue(GameCanvas.dragDeltaX()) >= 10 * BaseScreen2.unitSize || GameUtil.absValue(GameCanvas.dragDeltaY()) >= 10 * BaseScreen2.unitSize) {
							GameCanvas.currentScreen.setFlag(true);
						} else if (dragDuration > 3L && dragDuration < 8L) {
							GameCanvas.currentScreen.setFlag(false);
						}
					}

					if (GameCanvas.pointerReleased) {
						this.dragging = false;
						// The fling is the move since the last sample divided by the frames
						// elapsed, times 10, e.g. 60 over 3 frames gives 200. It applies only if
						// the move exceeds 40, the sample is under 20 frames old, and the offset
						// is strictly inside its range.
						int dtX = (int) (this.frameTick - this.lastMoveTimeX);
						int moveX = this.lastCellX - GameCanvas.pointerX;
						int moveY = this.lastCellY - GameCanvas.pointerY;
						if (GameUtil.absValue(moveX) > 40 && dtX < 20 && targetX > 0 && targetX < this.maxScrollX) {
							this.velocityX = moveX / dtX * 10;
						}

						int dtY = (int) (this.frameTick - this.lastMoveTimeY);
						if (GameUtil.absValue(moveY) > 40 && dtY < 20 && scrollY > 0 && scrollY < this.maxScrollY) {
							this.velocityY = moveY / dtY * 10;
						}

						this.lastMoveTimeX = -1L;
						this.lastMoveTimeY = -1L;
						// A small release counts as a tap. A drag of 4 frames or fewer sets
						// holdFrames to 5 to delay the confirm; a longer one confirms at once and,
						// except on the Hud, sets the flag.
						if (GameUtil.absValue(GameCanvas.dragDeltaX()) < 10 * BaseScreen2.unitSize && GameUtil.absValue(GameCanvas.dragDeltaY()) < 10 * BaseScreen2.unitSize) {
							if (dragDuration <= 4L) {
								this.holdFrames = 5;
								GameCanvas.currentScreen.setFlag(false);
							} else {
								GameCanvas.currentScreen.setState(this.selectedIndex, true);
								if (GameCanvas.currentScreen != Hud.instance) {
									GameCanvas.currentScreen.setFlag(true);
								}
							}
						}

						GameCanvas.pointerReleased = false;
					}
				}

			}
		}
		// the view eases to the cursor's row that a key moved it to
		if (!this.dragging) {
			// Each frame halves the gap and snaps once it is under 2, e.g. 0 toward 100 goes 50,
			// 75, 87, 93, 96, 98, 99, 100. Only the horizontal axis eases.
			scrollX = Math.abs(targetX - scrollX) < 2 ? targetX : scrollX + (targetX - scrollX) / 2;
		}
	}

	/**
	 * Centres the selected column: targetX = column * pitchX - viewWidth / 2 + pitchX / 2, clamped
	 * to 0..maxScrollX. For example, index 9 with 4 rows is column 2, and pitchX 60 with viewWidth
	 * 240 gives 120 - 120 + 30 = 30. Nothing happens while the pointer is dragged.
	 */
	private void clampToGrid() {
		if (!GameCanvas.pointerDragged) {
			targetX = this.selectedIndex / this.gridRows * this.pitchX - this.viewWidth / 2 + this.pitchX / 2;
			if (targetX < 0) {
				targetX = 0;
			}

			if (targetX > this.maxScrollX) {
				targetX = this.maxScrollX;
			}

			// In column 0, or past the last column, scrollX jumps straight to targetX instead of
			// easing.
			if (this.selectedIndex / this.gridRows > this.gridColumns - 1 || this.selectedIndex / this.gridRows == 0) {
				scrollX = targetX;
			}

			// The row is centred the same way, with cellWidth as the span; targetY is copied only
			// when the row is 0.
			scrollY = this.selectedIndex % this.gridRows * this.pitchY - this.cellWidth / 2 + this.pitchY / 2;
			if (scrollY < 0) {
				scrollY = 0;
			}

			if (scrollY > this.maxScrollY) {
				scrollY = this.maxScrollY;
			}

			if (this.selectedIndex % this.gridRows > this.gridRows - 1 || this.selectedIndex % this.gridRows == 0) {
				targetY = scrollY;
			}

		}
	}
    public static void staticClinitSuperClone()
    {
      MultiME.classLoaded("lw");
    }
    /**
     * Zeroes the shared static scroll values; instance fields are left as they are.
     */
    public static void staticSuperCleaningRoutine()
    {
      SelectionCursor.scrollX=0;
      SelectionCursor.targetX=0;
      SelectionCursor.targetY=0;
      SelectionCursor.scrollY=0;
    }
}
