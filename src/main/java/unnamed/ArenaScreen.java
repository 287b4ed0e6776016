/*
 * Animates and draws a six-lane race from Match's state. Each frame, onHide moves every slot's
 * racer along its path by the time elapsed since the race started. It also turns score changes
 * into rising texts and racer effects, and ticks all four effect lists. On the first frame with a
 * result it switches the mode to the overlay and adds sparks, an effect and a rank label. paint
 * draws lanes and scores, then effects and racers in layer order, then the timer, countdown and
 * result box; enterFullScreen empties the sparks so a result is celebrated again after re-entry.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The race (Match): six lanes, each slot's racer where its path has brought it (or at its
 * position before it has one) with its score and finish mark, a ring round the player's own
 * racer, the time left, the effects (Board's lists), the rising texts, the countdown of a new
 * race and the result. New slots start at 0; a score that changes rises as a value text with an
 * effect on the racer; the result brings sparks, an effect and its rank as a label.
 */
public final class ArenaScreen extends BaseScreen3 {
    private static ArenaScreen instance;
    /**
     * The slots array that shownScores was sized for, compared by reference, so a new array from
     * Match resets every shown score to 0.
     */
    private SlotInfo[] seenSlots;
    private int[] shownScores;
    private final Vector sparks = new Vector();

    static {
        MultiME.classLoaded("ArenaScreen");
    }

    public static ArenaScreen getInstance() {
        if (instance == null) {
            instance = new ArenaScreen();
        }
        return instance;
    }

    public final void enterFullScreen() {
        GameCanvas.prepareSwitch();
        // The sparks double as the mark that the result was already celebrated; emptying them lets
        // onHide add them again.
        this.sparks.removeAllElements();
        super.enterFullScreen();
    }

    /**
     * One of six equal lanes below a 20-unit top band; with a 300-pixel body and unitSize 1, (300
     * - 20) / 6 = 46.
     */
    private static int laneHeight() {
        return (GameCanvas.screenHeight - 20 * BaseScreen2.unitSize) / 6;
    }

    /** One frame of the race. */
    public final void onHide() {
        Match match = Match.getInstance();
        int u = BaseScreen2.unitSize;
        if (GameCanvas.pauseFrames > 0) {
            --GameCanvas.pauseFrames;
        }
        if (this.seenSlots != match.slots) {
            this.seenSlots = match.slots;
            this.shownScores = new int[match.slots.length];
        }
        long elapsed = System.currentTimeMillis() - match.startTime;
        for (int i = 0; i < match.slots.length; i++) {
            SlotInfo slot = match.slots[i];
            Actor racer = Board.findActor(slot.id);
            // -1 when the slot has no path yet, so the racer stands mid-lane at its position
            // instead.
            int last = slot.pathX == null ? -1 : slot.pathX.length - 1;
            if (last < 0) {
                racer.x = slot.position * u;
                racer.y = 20 * u + laneHeight() * i + laneHeight() / 2;
            } else {
                // the path is run in sixteenths of a segment, from point to point
                int step = (int) Math.min(elapsed * last * 16 / Math.max(1, match.duration * 100L), last * 16);
                // Elapsed time maps to last*16 steps over duration*100 ms, capped at the end; e.g.
                // last 4, duration 100, elapsed 5000 gives 5000*4*16/10000 = 32, so k = 2 and the
                // racer sits exactly on point 2; max(1, ...) keeps a zero duration from dividing
                // by zero.
                int k = step / 16;
                // On the last point next equals k, so the racer rests there instead of reading
                // past the array.
                int next = k < last ? k + 1 : k;
                racer.x = (slot.pathX[k] + (slot.pathX[next] - slot.pathX[k]) * (step % 16) / 16) * u;
                racer.y = (slot.pathY[k] + (slot.pathY[next] - slot.pathY[k]) * (step % 16) / 16) * u;
            }
            // A change shows only the difference, rising 15 units above the racer, with the
            // position converted back to units.
            if (slot.score != this.shownScores[i]) {
                GameCanvas.floatingTexts.addElement(new FloatingText(racer.x / u, racer.y / u - 15, slot.score - this.shownScores[i], 0, null, 0, -1, 0));
                this.shownScores[i] = slot.score;
                SpriteEffect effect = new SpriteEffect();
                effect.spriteId = Assets.raceEffect;
                effect.targetId = racer.id;
                Board.attachedEffects.addElement(effect);
            }
        }
        // Runs once per result: the sparks added here keep this test false on later frames.
        if (match.result != null && this.sparks.isEmpty()) {
            GameCanvas.mode = GameState.OVERLAY;
            // Three spark sets at a quarter, a half and three quarters of the width, a quarter of
            // the body down, in units.
            for (int i = 1; i <= 3; i++) {
                this.sparks.addElement(new ParticleSet(i * GameCanvas.screenWidth / 4 / u, GameCanvas.screenHeight / 4 / u));
            }
            SpriteEffect effect = new SpriteEffect();
            effect.layer = 3;
            effect.spriteId = Assets.raceEffect;
            effect.x = GameCanvas.centerX;
            effect.y = GameCanvas.screenHeight / 5;
            Board.upperEffects.addElement(effect);
            GameCanvas.floatingTexts.addElement(new FloatingText(GameCanvas.centerX / u, GameCanvas.screenHeight / 4 / u, Strings.resultLabels[0] + " " + match.result.rank, 0, 0, 0));
        }
        // Effects added above this frame are ticked on the same frame they appear.
        tick(Board.lowerEffects);
        tick(Board.middleEffects);
        tick(Board.attachedEffects);
        tick(Board.upperEffects);
        FloatingText.updateAll();
        for (int i = 0; i < this.sparks.size(); i++) {
            ((ParticleSet) this.sparks.elementAt(i)).tick();
        }
    }

    /** Effects take themselves out of their list, so a copy is run. */
    private static GameState[] copy(Vector effects) {
        GameState[] all = new GameState[effects.size()];
        effects.copyInto(all);
        return all;
    }

    private static void tick(Vector effects) {
        GameState[] all = copy(effects);
        for (int i = 0; i < all.length; i++) {
            all[i].tick();
        }
    }

    private static void paint(Graphics g, Vector effects) {
        GameState[] all = copy(effects);
        for (int i = 0; i < all.length; i++) {
            all[i].paint(g);
        }
    }

    public final void paint(Graphics g) {
        Match match = Match.getInstance();
        int u = BaseScreen2.unitSize;
        int lane = laneHeight();
        // The field, then per lane a divider at its top, a white finish bar 2 units wide centred
        // on target when target is positive, and the score at the right edge.
        g.setColor(0x2E6B30);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        for (int i = 0; i < match.slots.length; i++) {
            SlotInfo slot = match.slots[i];
            int top = 20 * u + lane * i;
            g.setColor(0x4E9B50);
            g.drawLine(0, top, GameCanvas.screenWidth, top);
            if (slot.target > 0) {
                g.setColor(0xFFFFFF);
                g.fillRect(slot.target * u - u, top + 2, 2 * u, lane - 4);
            }
            GameCanvas.smallFont.drawString(g, String.valueOf(slot.score), GameCanvas.screenWidth - 2, top + 2, 1);
        }
        // Lower effects go under the racers; the middle, attached and upper lists are drawn over
        // them in that order.
        paint(g, Board.lowerEffects);
        for (int i = 0; i < match.slots.length; i++) {
            Actor racer = Board.findActor(match.slots[i].id);
            // The player's own racer gets a 26 by 18 unit ellipse centred on its point.
            if (i == match.ownSlot) {
                g.setColor(0xFFFF00);
                g.drawArc(racer.x - 13 * u, racer.y - 9 * u, 26 * u, 18 * u, 0, 360);
            }
            // draw subtracts labelOffset, so adding it here puts the body's centre on the racer's
            // point.
            racer.draw(g, racer.x, racer.y + racer.labelOffset, true);
        }
        paint(g, Board.middleEffects);
        paint(g, Board.attachedEffects);
        paint(g, Board.upperEffects);
        GameCanvas.mainFont.drawString(g, Strings.timeLeft + " " + match.secondsLeft() + "s", GameCanvas.centerX, 2, 2);
        FloatingText.paintAll(g);
        for (int i = 0; i < this.sparks.size(); i++) {
            ((ParticleSet) this.sparks.elementAt(i)).paint(g);
        }
        if (GameCanvas.pauseFrames > 0) {
            // Seconds rounded up: at frameRate 20, 21 frames left show 2 and 20 frames show 1.
            GameCanvas.mainFont.drawString(g, String.valueOf((GameCanvas.pauseFrames + BaseScreen3.frameRate - 1) / BaseScreen3.frameRate), GameCanvas.centerX, GameCanvas.centerY, 2);
        }
        MatchResult result = match.result;
        if (result != null) {
            // Six rows of font height plus 2, starting three rows above centerY, inside a 160-unit
            // frame that reaches 4 pixels past them at top and bottom.
            int row = GameCanvas.font.getHeight() + 2;
            int width = 160 * u;
            int top = GameCanvas.centerY - row * 3;
            GameCanvas.popupFrame.draw(g, GameCanvas.centerX - width / 2, top - 4, width, row * 6 + 8, 0);
            String[] values = {String.valueOf(result.rank), result.name, String.valueOf(result.score), String.valueOf(result.reward), String.valueOf(result.bonus), String.valueOf(result.total)};
            for (int i = 0; i < 6; i++) {
                GameCanvas.font.drawString(g, Strings.resultLabels[i] + ": " + values[i], GameCanvas.centerX - width / 2 + 8, top + i * row, 0);
            }
        }
        // The base paint comes last, over the race and its result.
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ArenaScreen");
    }

    /**
     * Drops the singleton so the next getInstance builds a fresh screen.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
