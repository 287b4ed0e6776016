package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The card table (Mode 4, controller 0): the player's hand of 13 at the bottom, the other seats
 * (by seat from the player's own: right, top, left) with their ids, scores and marks, the cards
 * last played in the middle, the cards shown at a clearing or the end, and the table's last
 * message. Cards (SmoothMover) fly to their places; keys 4 and 6 choose a card of the hand.
 * Frames, after the mode and controller bytes (PacketHandler.handlePacket): 20 deal: byte seat,
 * 13 cards, int the player's id; 21 turn: int player, byte count, the cards, int next player;
 * 49 ready: int player, int seat, bool; 50 clear [int player, byte count, the cards shown];
 * 51 score: int player, byte seat, int change, int score; 53 end: int winner [13 cards]; 54 message.
 */
public final class CardTable extends BaseScreen3 {
    private static CardTable instance;
    /** Set while cards played wait on the table for an answer; a clearing ends it. */
    public boolean waiting;
    Vector hand = new Vector();
    Vector played = new Vector();
    Vector shown = new Vector();
    private int shownSeat;
    private final int[] seatIds = {-1, -1, -1, -1};
    final boolean[] ready = new boolean[4];
    final int[] scores = new int[4];
    private int ownSeat;
    private int turn = -1;
    private int cursor;
    String message;
    private int messageFrames;
    private final SmoothMover back = new SmoothMover((byte) 0);

    static {
        MultiME.classLoaded("CardTable");
    }

    public static CardTable getInstance() {
        if (instance == null) {
            instance = new CardTable();
        }
        return instance;
    }

    /** A new hand: the player's id and seat and its cards, dealt from the middle. */
    public final void dealHand(int playerId, byte seat, Vector cards) {
        this.ownSeat = seat;
        this.seatIds[seat] = playerId;
        this.hand = cards;
        this.played = new Vector();
        this.shown = new Vector();
        this.cursor = 0;
        this.turn = -1;
        this.waiting = false;
        for (int i = 0; i < cards.size(); i++) {
            SmoothMover card = (SmoothMover) cards.elementAt(i);
            card.currentX = GameCanvas.centerX;
            card.currentY = GameCanvas.centerY;
        }
        refresh();
        if (GameCanvas.currentScreen != this) {
            GameCanvas.prepareSwitch();
            enterFullScreen();
        }
    }

    /** A player played these cards (none: passed); the next player is to play. */
    public final void setTurn(int playerId, byte[] cards, int next) {
        this.turn = next;
        if (cards.length > 0) {
            int[] from = seatPlace(seatOf(playerId));
            this.played = new Vector();
            for (int i = 0; i < cards.length; i++) {
                SmoothMover card = takeFromHand(cards[i]);
                if (card == null) {
                    card = new SmoothMover(cards[i]);
                    card.currentX = from[0];
                    card.currentY = from[1];
                }
                this.played.addElement(card);
            }
            this.waiting = true;
        }
    }

    private SmoothMover takeFromHand(byte index) {
        for (int i = 0; i < this.hand.size(); i++) {
            SmoothMover card = (SmoothMover) this.hand.elementAt(i);
            if (card.index == index) {
                this.hand.removeElementAt(i);
                return card;
            }
        }
        return null;
    }

    public final void setPlayerReady(int playerId, int seat, boolean ready) {
        this.seatIds[seat] = playerId;
        this.ready[seat] = ready;
    }

    public final void clearTable() {
        this.played = new Vector();
        this.shown = new Vector();
    }

    /** A player's cards shown face up by its seat. */
    public final void showCards(int playerId, byte[] cards) {
        this.shownSeat = seatOf(playerId);
        int[] at = seatPlace(this.shownSeat);
        this.shown = new Vector();
        for (int i = 0; i < cards.length; i++) {
            SmoothMover card = new SmoothMover(cards[i]);
            card.currentX = at[0];
            card.currentY = at[1];
            this.shown.addElement(card);
        }
        refresh();
    }

    /** A player's new score; the change rises over its seat. */
    public final void updateScore(int playerId, byte seat, int change, int score) {
        this.seatIds[seat] = playerId;
        this.scores[seat] = score;
        int[] at = seatPlace(seat);
        GameCanvas.floatingTexts.addElement(new FloatingText(at[0] / BaseScreen2.unitSize, at[1] / BaseScreen2.unitSize - 30, change, 0, null, 0, -1, 0));
    }

    public final void showMessage(String message) {
        this.message = message;
        this.messageFrames = 3 * BaseScreen3.frameRate;
    }

    private int seatOf(int playerId) {
        for (int seat = 0; seat < 4; seat++) {
            if (this.seatIds[seat] == playerId) {
                return seat;
            }
        }
        return (this.ownSeat + 2) % 4;
    }

    /** Where a seat sits on the screen, from the player's own at the bottom, round to the right. */
    private int[] seatPlace(int seat) {
        int u = BaseScreen2.unitSize;
        switch ((seat - this.ownSeat + 4) % 4) {
            case 0:
                return new int[]{GameCanvas.centerX, GameCanvas.screenHeight - 24 * u};
            case 1:
                return new int[]{GameCanvas.screenWidth - 20 * u, GameCanvas.centerY};
            case 2:
                return new int[]{GameCanvas.centerX, 40 * u};
            default:
                return new int[]{20 * u, GameCanvas.centerY};
        }
    }

    /** A row of cards centred on x, y, step apart; SmoothMover brings each card to its target. */
    private static void lay(Vector cards, int x, int y, int step) {
        for (int i = 0; i < cards.size(); i++) {
            SmoothMover card = (SmoothMover) cards.elementAt(i);
            card.targetX = x + step * i - step * (cards.size() - 1) / 2;
            card.targetY = y;
            card.speed = 20;
        }
    }

    /** Sorts the hand by strength (path of its rank, then suit), lays out the cards and paints. */
    public final void refresh() {
        for (int i = 1; i < this.hand.size(); i++) {
            for (int k = i; k > 0 && strength(this.hand.elementAt(k - 1)) > strength(this.hand.elementAt(k)); k--) {
                Object card = this.hand.elementAt(k);
                this.hand.setElementAt(this.hand.elementAt(k - 1), k);
                this.hand.setElementAt(card, k - 1);
            }
        }
        int u = BaseScreen2.unitSize;
        int[] own = seatPlace(this.ownSeat);
        lay(this.hand, own[0], own[1], Math.min(18 * u, (GameCanvas.screenWidth - 30 * u) / 12));
        lay(this.played, GameCanvas.centerX, GameCanvas.centerY, 14 * u);
        int[] at = seatPlace(this.shownSeat);
        int half = 5 * u * (this.shown.size() - 1) + 12 * u;
        lay(this.shown, Math.min(Math.max(at[0], half), GameCanvas.screenWidth - half), at[1] + (at[1] > GameCanvas.centerY ? -44 : 30) * u, 10 * u);
        GameCanvas.refresh();
    }

    private static int strength(Object card) {
        SmoothMover c = (SmoothMover) card;
        return c.path[c.row] * 4 + c.column;
    }

    public final void update() {
        super.update();
        if (this.hand.size() > 0) {
            if (GameCanvas.isKeyPressed(4)) {
                this.cursor = (this.cursor + this.hand.size() - 1) % this.hand.size();
            } else if (GameCanvas.isKeyPressed(6)) {
                this.cursor = (this.cursor + 1) % this.hand.size();
            }
        }
    }

    /** One frame: the cards move, the texts rise, the message wears off. */
    public final void onHide() {
        step(this.hand);
        step(this.played);
        step(this.shown);
        FloatingText.updateAll();
        if (this.messageFrames > 0) {
            --this.messageFrames;
        }
    }

    private void step(Vector cards) {
        for (int i = 0; i < cards.size(); i++) {
            ((SmoothMover) cards.elementAt(i)).step();
        }
    }

    public final void paint(Graphics g) {
        int u = BaseScreen2.unitSize;
        g.setColor(0x0B6623);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        for (int seat = 0; seat < 4; seat++) {
            if (this.seatIds[seat] == -1) {
                continue;
            }
            int[] at = seatPlace(seat);
            int labelY = seat == this.ownSeat ? at[1] - 44 * u - GameCanvas.smallFont.getHeight() : at[1] + 18 * u;
            if (seat != this.ownSeat) {
                this.back.currentX = at[0];
                this.back.currentY = at[1];
                this.back.renderBackground(g);
            }
            String mark = Mode.started ? (this.seatIds[seat] == this.turn ? " >" : "") : (this.ready[seat] ? " " + Strings.readyLabel : "");
            GameCanvas.smallFont.drawString(g, "#" + this.seatIds[seat] + " " + this.scores[seat] + mark, Math.min(Math.max(at[0], 40 * u), GameCanvas.screenWidth - 40 * u), labelY, 2);
        }
        for (int i = 0; i < this.played.size(); i++) {
            ((SmoothMover) this.played.elementAt(i)).render(g);
        }
        for (int i = 0; i < this.shown.size(); i++) {
            ((SmoothMover) this.shown.elementAt(i)).renderForeground(g);
        }
        for (int i = 0; i < this.hand.size(); i++) {
            ((SmoothMover) this.hand.elementAt(i)).renderWithFlag(g, i == this.cursor);
        }
        FloatingText.paintAll(g);
        if (this.messageFrames > 0) {
            GameCanvas.font.drawString(g, this.message, GameCanvas.centerX, 4, 2);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("CardTable");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
