/*
 * Shows a modal popup with title lines, actor 0 and a scrolling list of menu items picked by keys
 * or touch. update reads input: keys 2 and 8 step the selection and re-centre it, and a press in
 * the list starts a drag that moves scrollPos. A release may fling, arm a delayed select or select
 * at once. onHide runs the scroll physics, decaying flings, pulling overscroll back and easing
 * scrollTarget toward scrollPos, which paint uses to offset the rows. Choosing an entry closes
 * this popup or all menus per closeModes, then runs the item.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

public final class RacePopup extends PlaceholderScreen {
    /**
     * Popup bounds on screen. listX and listY are offsets inside these bounds.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    private int listX;
    private int listY;
    private int listWidth;
    private int listHeight;
    private int itemHeight;
    private Vector items;
    /**
     * Scroll position when the current drag began. Each dragged move adds half the pointer's
     * movement to it.
     */
    private int scrollBase;
    /**
     * Pointer y recorded every second update during a drag. On release it gives the distance used
     * for fling speed.
     */
    private int lastTouchY;
    /**
     * Countdown set to 5 by a short tap. When onHide brings it to 0, the current entry is
     * selected.
     */
    private int snapFrames;
    /**
     * Pointer y from the previous update, used to get the movement since then.
     */
    private int previousPointerY;
    int selectedIndex;
    private boolean dragging;
    /**
     * Set when a press lands while a fling is still running. It keeps a hold from clearing the
     * scrolled mark.
     */
    private boolean flung;
    private long pressTime;
    /**
     * Counts update calls and serves as the clock for tap and fling timing.
     */
    private long frameTick;
    /**
     * Tick of the last recorded drag point, or -1 after a release.
     */
    private long releaseTick;
    /**
     * Pixels per ten onHide calls. Positive values scroll further down the list.
     */
    private int flingVelocity;
    /**
     * Rest position that the list eases toward. paint offsets the rows by scrollTarget, which
     * onHide moves toward this value.
     */
    private int scrollPos;
    private int scrollTarget;
    /**
     * Easing accumulator with 4 fractional bits. Only its fraction is kept between calls.
     */
    private int scrollMomentum;
    private int scrollDelta;
    /** The farthest the list scrolls: the rows and their padding past the list's height, at least 0. */
    private int maxScroll;
    public static TileSheet tileSheet;

    public RacePopup() {
        this.items = new Vector();
        this.scrollBase = 0;
        this.dragging = false;
        this.flung = false;
        // Sizes are design units times unitSize. The popup is 200 by 190 units, centred on screen.
        this.width = 200 * BaseScreen2.unitSize;
        this.height = 190 * BaseScreen2.unitSize;
        this.x = (GameCanvas.screenWidth - this.width) / 2;
        this.y = (GameCanvas.screenHeight - this.height) / 2;
        this.listY = 70 * BaseScreen2.unitSize;
        this.listWidth = 120 * BaseScreen2.unitSize;
        // listX is the list box's left edge inside the popup: 200 - 120 - 12 = 68 units.
        this.listX = this.width - this.listWidth - 12 * BaseScreen2.unitSize;
        this.itemHeight = 30 * BaseScreen2.unitSize;
        // The list box fits three rows plus 20 units of padding: 3*30 + 20 = 110 units.
        this.listHeight = this.itemHeight * 3 + 20 * BaseScreen2.unitSize;
        // The soft key with id 0 selects and the one with id 1 clears the popup, as onKeyRelease
        // handles them.
        this.backItem = new MenuItem(Strings.selectLabel, 0, this);
        this.settingsItem = new MenuItem(Strings.back, 1, this);
    }

    @Override
    public final void onKeyRelease(final int n) {
        switch (n) {
            case 0: {
                this.selectCurrent();
                break;
            }
            case 1: {
                GameCanvas.popup = null;
                break;
            }
        }
    }

    @Override
    public final void onHide() {
        // A pending tap select fires when the countdown reaches zero, a few calls after the tap.
        if (this.snapFrames > 0) {
            --this.snapFrames;
            if (this.snapFrames == 0) {
                this.selectCurrent();
            }
        }
        final RacePopup racePopup = this;
        // While overscrolled, a fling loses a quarter of its velocity per call but still moves the
        // target by a twentieth of it. It stops once |v/10| is at most 1.
        if (racePopup.flingVelocity != 0) {
            if (racePopup.scrollTarget < 0 || racePopup.scrollTarget > racePopup.maxScroll) {
                racePopup.flingVelocity -= racePopup.flingVelocity / 4;
                racePopup.scrollTarget += racePopup.flingVelocity / 20;
                if (GameUtil.absValue(racePopup.flingVelocity / 10) <= 1) {
                    racePopup.flingVelocity = 0;
                }
            }
            // The target is capped at half the list height past either end, and reaching the cap
            // stops the fling.
            if (racePopup.scrollTarget < 0) {
                if (racePopup.scrollTarget < -racePopup.listHeight / 2) {
                    racePopup.scrollTarget = -racePopup.listHeight / 2;
                    racePopup.scrollPos = 0;
                    racePopup.flingVelocity = 0;
                }
            }
            else if (racePopup.scrollTarget > racePopup.maxScroll) {
                if (racePopup.scrollTarget > racePopup.maxScroll + racePopup.listHeight / 2) {
                    racePopup.scrollTarget = racePopup.maxScroll + racePopup.listHeight / 2;
                    racePopup.scrollPos = racePopup.maxScroll;
                    racePopup.flingVelocity = 0;
                }
            }
            else {
                // Within range the fling moves the target by a tenth of its velocity, so velocity
                // 300 moves it 30 pixels.
                racePopup.scrollTarget += racePopup.flingVelocity / 10;
            }
            // The rest position takes the target's value, so the easing step below has no gap to
            // close on this call.
            racePopup.scrollPos = racePopup.scrollTarget;
            // Velocity loses a tenth each call and stops once v/10 truncates to 0, that is below
            // 10 in size.
            racePopup.flingVelocity -= racePopup.flingVelocity / 10;
            if (racePopup.flingVelocity / 10 == 0) {
                racePopup.flingVelocity = 0;
            }
        }
        else if (racePopup.scrollTarget < 0) {
            racePopup.scrollPos = 0;
        }
        else if (racePopup.scrollTarget > racePopup.maxScroll) {
            racePopup.scrollPos = racePopup.maxScroll;
        }
        // The gap times 4 is added to the accumulator, the whole part moves the target and the
        // fraction stays. A gap of 40 adds 160, which moves the target 10 and leaves 0, so each
        // call closes about a quarter of the gap.
        if (racePopup.scrollTarget != racePopup.scrollPos) {
            racePopup.scrollDelta = racePopup.scrollPos - racePopup.scrollTarget << 2;
            racePopup.scrollMomentum += racePopup.scrollDelta;
            racePopup.scrollTarget += racePopup.scrollMomentum >> 4;
            racePopup.scrollMomentum &= 0xF;
        }
    }

    @Override
    public final void update() {
        super.update();
        ++this.frameTick;
        boolean b = false;
        // Key 2 steps the selection back and key 8 forward, each wrapping round the list ends.
        // Either sets b, so the selected row is centred at the end of the update.
        if (GameCanvas.isKeyPressed(2)) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.items.size() - 1;
            }
            b = true;
        }
        else if (GameCanvas.isKeyPressed(8)) {
            ++this.selectedIndex;
            if (this.selectedIndex >= this.items.size()) {
                this.selectedIndex = 0;
            }
            b = true;
        }
        if (GameCanvas.pointerPressed) {
            // Drags here are vertical only.
            this.previousPointerY = GameCanvas.pressY;
            this.flung = false;
            // Only a press inside the list box starts a drag, and the press is consumed there. A
            // press during a running fling sets flung.
            if (GameCanvas.isPointerIn(this.x + this.listX, this.y + this.listY, this.listWidth, this.listHeight)) {
                if (this.flingVelocity != 0) {
                    this.flung = true;
                }
                GameCanvas.pointerPressed = false;
                // The drag measures from the scroll position at the press.
                this.scrollBase = this.scrollPos;
                this.pressTime = this.frameTick;
                this.dragging = true;
            }
        }
        if (this.dragging) {
            // n is the pointer's upward movement since the last update, positive when y decreases.
            final int n = this.previousPointerY - GameCanvas.pointerY;
            this.previousPointerY = GameCanvas.pointerY;
            // Number of updates since the press, used to tell taps from holds.
            final long n2 = this.frameTick - this.pressTime;
            if (GameCanvas.pointerDragged) {
                // Every second update records the pointer and the tick as the reference point for
                // fling speed.
                if (this.frameTick % 2L == 0L) {
                    this.lastTouchY = GameCanvas.pointerY;
                    this.releaseTick = this.frameTick;
                }
                this.flingVelocity = 0;
                // A slow move selects the row under the pointer: (scrollPos + pointerY - first row
                // top) / itemHeight, with rows starting 10 units below the list top. With rows of
                // 30, scrollPos 45 and the pointer 50 below that top, row = 95/30 = 3.
                if (Math.abs(n) < 10 * BaseScreen2.unitSize) {
                    final int n3 = this.y + this.listY + 10 * BaseScreen2.unitSize;
                    final int n4;
                    if ((n4 = (this.scrollPos + GameCanvas.pointerY - n3) / this.itemHeight) >= 0 && n4 < this.items.size()) {
                        this.selectedIndex = n4;
                    }
                }
                // A total drag of 10 units or more marks the list scrolled, which hides the
                // highlight and blocks the select on release. A hold of 4 to 7 updates over a
                // valid row, with no fling, clears the mark.
                if (GameUtil.absValue(GameCanvas.dragDeltaY()) >= 10 * BaseScreen2.unitSize) {
                    super.scrolled = true;
                }
                else if (n2 > 3L && n2 < 8L) {
                    final int n5 = this.y + this.listY + 10 * BaseScreen2.unitSize;
                    final int n6;
                    if ((n6 = (this.scrollPos + GameCanvas.pointerY - n5) / this.itemHeight) >= 0 && n6 < this.items.size() && !this.flung) {
                        super.scrolled = false;
                    }
                }
                // The scroll moves by half the pointer's movement with no bound here. onHide pulls
                // any overscroll back.
                if (this.scrollPos >= 0 && this.scrollPos <= 0) {
                    this.scrollBase = (this.scrollPos = this.scrollBase + n / 2);
                }
                else {
                    this.scrollBase = (this.scrollPos = this.scrollBase + n / 2);
                }
                // The target follows directly, so the list tracks the pointer without easing.
                this.scrollTarget = this.scrollPos;
            }
            // The drag ends only on a release inside the popup bounds.
            if (GameCanvas.pointerReleased && GameCanvas.isPointerIn(this.x, this.y, this.width, this.height)) {
                this.flung = false;
                final int n7 = (int)(this.frameTick - this.releaseTick);
                final int lastTouchY;
                // A fling needs more than 40 pixels since the last recorded point, fewer than 10
                // updates since it, and the scroll within range. Velocity = distance / updates *
                // 10, so 60 pixels over 3 updates gives 200.
                if (GameUtil.absValue(lastTouchY = this.lastTouchY - GameCanvas.pointerY) > 40 && n7 < 10 && this.scrollPos >= 0 && this.scrollPos <= this.maxScroll) {
                    this.flingVelocity = lastTouchY / n7 * 10;
                }
                this.releaseTick = -1L;
                // A release after under 10 units of last movement counts as a tap. If it came
                // within 4 updates of the press it arms a select 5 onHide calls later. Otherwise
                // it selects at once unless the list is marked scrolled.
                if (Math.abs(n) < 10 * BaseScreen2.unitSize) {
                    if (n2 <= 4L) {
                        super.scrolled = false;
                        this.snapFrames = 5;
                    }
                    else if (!super.scrolled) {
                        this.selectCurrent();
                    }
                }
                this.dragging = false;
                GameCanvas.pointerReleased = false;
            }
        }
        else if (GameCanvas.pointerReleased && !GameCanvas.isPointerIn(this.x, this.y, this.width, this.height)) {
            GameCanvas.pointerReleased = false;
            GameCanvas.popup = null;
        }
        // Centres the selected row: index*itemHeight - listHeight/2 + itemHeight/2, clamped to
        // 0..maxScroll. With rows of 30, a list of 110 and index 4: 120 - 55 + 15 = 80.
        if (b) {
            this.scrollPos = this.selectedIndex * this.itemHeight - this.listHeight / 2 + this.itemHeight / 2;
            if (this.scrollPos > this.maxScroll) {
                this.scrollPos = this.maxScroll;
            }
            else if (this.scrollPos < 0) {
                this.scrollPos = 0;
            }
        }
    }
    
    /**
     * selectedIndex must be a valid index into both closeModes and items. The close happens before
     * the item runs.
     */
    private void selectCurrent() {
        if (this.closeModes[this.selectedIndex] == 0) {
            GameCanvas.popup = null;
        }
        else {
            GameCanvas.hideMenus();
        }
        ((MenuItem) this.items.elementAt(this.selectedIndex)).execute();
    }
    
    @Override
    public final void paint(final Graphics graphics) {
        // Draws in order: backdrop, frame, title box, actor, tiled list border, rows, then soft
        // keys on top.
        GameCanvas.dimBackground(graphics);
        GameCanvas.popupFrame.draw(graphics, this.x, this.y, this.width, this.height, 0);
        graphics.translate(this.x, this.y);
        graphics.setColor(695195);
        // Two stacked rectangles give the title box a 3-unit border.
        graphics.fillRect(12 * BaseScreen2.unitSize, 12 * BaseScreen2.unitSize, this.width - 24 * BaseScreen2.unitSize, 50 * BaseScreen2.unitSize);
        graphics.setColor(12648440);
        graphics.fillRect(15 * BaseScreen2.unitSize, 15 * BaseScreen2.unitSize, this.width - 30 * BaseScreen2.unitSize, 44 * BaseScreen2.unitSize);
        for (int i = 0; i < this.titleLines.length; ++i) {
            // The title lines are centred around 37 units down, marginX apart.
            GameCanvas.mainFont.drawString(graphics, this.titleLines[i], 20 * BaseScreen2.unitSize, 12 * BaseScreen2.unitSize + 25 * BaseScreen2.unitSize - this.titleLines.length * BaseScreen2.marginX / 2 + i * BaseScreen2.marginX, 0);
        }
        // Actor 0 is drawn centred in the space left of the list box.
        final Actor racer = Board.findActor(0);
        GameCanvas.font.drawString(graphics, Strings.racerLabel, this.listX / 2, this.listY + this.listHeight / 2 - BaseScreen2.lineHeight - 20 * BaseScreen2.unitSize, 2);
        racer.draw(graphics, this.listX / 2, this.listY + this.listHeight / 2 + racer.labelOffset, true);
        // The border uses tiles 0, 2, 5 and 7 for corners, 1 and 6 for top and bottom, and 3 and 4
        // for the sides.
        tileSheet.drawTileAt(0, this.listX, this.listY, 0, graphics);
        tileSheet.drawTileAt(2, this.listX + this.listWidth - tileSheet.tileWidth, this.listY, 0, graphics);
        tileSheet.drawTileAt(5, this.listX, this.listY + this.listHeight - tileSheet.tileHeight, 0, graphics);
        tileSheet.drawTileAt(7, this.listX + this.listWidth - tileSheet.tileWidth, this.listY + this.listHeight - tileSheet.tileHeight, 0, graphics);
        // The loop places whole edge tiles between the corners. The extra tile after it covers any
        // remainder by overlapping the last edge position.
        for (int n = 0; n < (this.listWidth - (tileSheet.tileWidth << 1)) / tileSheet.tileWidth; ++n) {
            tileSheet.drawTileAt(1, this.listX + (n + 1) * tileSheet.tileWidth, this.listY, 0, graphics);
            tileSheet.drawTileAt(6, this.listX + (n + 1) * tileSheet.tileWidth, this.listY + this.listHeight - tileSheet.tileHeight, 0, graphics);
        }
        tileSheet.drawTileAt(1, this.listX + this.listWidth - (tileSheet.tileWidth << 1), this.listY, 0, graphics);
        tileSheet.drawTileAt(6, this.listX + this.listWidth - (tileSheet.tileWidth << 1), this.listY + this.listHeight - tileSheet.tileHeight, 0, graphics);
        for (int n2 = 0; n2 < (this.listHeight - (tileSheet.tileHeight << 1)) / tileSheet.tileHeight; ++n2) {
            tileSheet.drawTileAt(3, this.listX, this.listY + (n2 + 1) * tileSheet.tileHeight, 0, graphics);
            tileSheet.drawTileAt(4, this.listX + this.listWidth - tileSheet.tileWidth, this.listY + (n2 + 1) * tileSheet.tileHeight, 0, graphics);
        }
        tileSheet.drawTileAt(3, this.listX, this.listY + this.listHeight - (tileSheet.tileHeight << 1), 0, graphics);
        tileSheet.drawTileAt(4, this.listX + this.listWidth - tileSheet.tileWidth, this.listY + this.listHeight - (tileSheet.tileHeight << 1), 0, graphics);
        graphics.setColor(4441283);
        graphics.fillRect(this.listX + tileSheet.tileWidth, this.listY + tileSheet.tileHeight, this.listWidth - (tileSheet.tileWidth << 1), this.listHeight - (tileSheet.tileHeight << 1));
        graphics.translate(this.listX, this.listY);
        graphics.setClip(0, 0, this.listWidth, this.listHeight);
        // Rows are drawn in list space, clipped to the box and shifted up by the eased
        // scrollTarget.
        graphics.translate(0, -this.scrollTarget);
        for (int j = 0; j < this.items.size(); ++j) {
            // The highlight shows only while the list is not marked scrolled.
            if (j == this.selectedIndex && !super.scrolled) {
                graphics.setColor(10543802);
                graphics.fillRect(4 * BaseScreen2.unitSize, 10 * BaseScreen2.unitSize + j * this.itemHeight, this.listWidth - 8 * BaseScreen2.unitSize, this.itemHeight);
            }
            GameCanvas.font.drawString(graphics, ((MenuItem)this.items.elementAt(j)).label, 10 * BaseScreen2.unitSize, 10 * BaseScreen2.unitSize + j * this.itemHeight + this.itemHeight / 2 - BaseScreen2.lineHeight / 2, 0);
        }
        // the soft keys are drawn on the whole screen, not in the list box
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.height);
        super.paint(graphics);
    }

    /** The title's lines, and for each entry 0 if choosing it closes only this popup, else the menus too. */
    private String[] titleLines;
    private byte[] closeModes;

    public RacePopup(String[] titleLines, Vector items, byte[] closeModes) {
        this();
        this.titleLines = titleLines;
        this.items = items;
        this.closeModes = closeModes;
        // For example, 5 items of 30 units plus 20 padding, less 110, gives 60 units. With 3 or
        // fewer items it is 0.
        this.maxScroll = Math.max(0, items.size() * this.itemHeight + 20 * BaseScreen2.unitSize - this.listHeight);
    }

    /**
     * Repeats the static initializer, loading tiles of 20 by 20 units. A failed load leaves
     * tileSheet unchanged.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ga");
        try {
            RacePopup.tileSheet = new TileSheet(MultiME.createImage(new StringBuffer(String.valueOf(Strings.getResourcePath())).append("/race/popup/tile0.png").toString(), "ga"), 20 * BaseScreen2.unitSize, 20 * BaseScreen2.unitSize);
            return;
        }
        catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Drops the tile sheet. paint needs it loaded again through staticClinitSuperClone.
     */
    public static void staticSuperCleaningRoutine() {
        tileSheet = null;
    }
    
    static {
        MultiME.classLoaded("ga");
        try {
            RacePopup.tileSheet = new TileSheet(MultiME.createImage(new StringBuffer(String.valueOf(Strings.getResourcePath())).append("/race/popup/tile0.png").toString(), "ga"), 20 * BaseScreen2.unitSize, 20 * BaseScreen2.unitSize);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
