/*
 * Runs a two-mode selection screen kept as one shared instance. Entering it refills the game's
 * slots with random low, mid and high tier sprites plus fixed entries. Later moves swap each slot
 * to the sprite at the chosen index of its tier, and the tiers are rebuilt from
 * ImageDrawer.sprites whenever the mode flips between 1 and 2. onHide counts down two timers, now
 * and then changes the game phase, and ticks the game.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public final class MenuScreen extends BaseScreen3 {
    /**
     * Created lazily by getInstance and set back to null by staticSuperCleaningRoutine, so the
     * next call builds a fresh screen.
     */
    public static MenuScreen instance;
    /**
     * Either 1 or 2; rebuildLists copies it into game.playerMode and keeps only sprites whose
     * extraFlag is this value or 0.
     */
    private byte mode = 1;
    public int selection = 0;
    /**
     * Position applied to every tier by refreshSelections; it wraps within 0..1 and returns to 0
     * on each rebuild.
     */
    private int selectedIndex;
    /**
     * Both timers drop by one per onHide call, stop at 0, and are passed to the HUD when painting.
     */
    public int timerA;
    public int timerB;
    private Vector highTier;
    private Vector midTier;
    private Vector lowTier;
    private int tickCounter = 0;

    static {
        MultiME.classLoaded("kx");
    }

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    @Override
    public final void onPointerUp(final int n, final int n2) {
        // Only action 0 does anything: it opens a two-entry menu whose items carry ids 0 and 1 and
        // this screen.
        switch (n) {
            case 0: {
                final Vector vector;
                (vector = new Vector()).addElement(new MenuItem(Strings.firstOption, 0, this));
                vector.addElement(new MenuItem(Strings.secondOption, 1, this));
                GameCanvas.showMenu(Strings.menuTitle, vector);
                break;
            }
        }
        return;
    }

    @Override
    public final void onKeyRelease(final int n) {
        switch (n) {
            case 0: {
                quitToMainMenu();
                return;
            }
            case 1: {
                quitToMainMenu();
                return;
            }
        }
    }

    @Override
    public final void enterFullScreen() {
        // The slot list is emptied before rebuildLists, so that pass rewrites no slots and only
        // the slots added below remain.
        GameMidlet.game.turnCount = 0;
        GameMidlet.game.slots = new Vector();
        this.rebuildLists();
        this.playItem = new MenuItem(Strings.playLabel, 0);
        final Slot slot;
        (slot = new Slot()).itemId = ((SpriteRenderer) this.lowTier.elementAt(GameUtil.random.nextInt(this.lowTier.size()))).id;
        GameMidlet.game.addSlot(slot);
        final Slot slot2;
        (slot2 = new Slot()).itemId = ((SpriteRenderer) this.midTier.elementAt(GameUtil.random.nextInt(this.midTier.size()))).id;
        GameMidlet.game.addSlot(slot2);
        final Slot slot3;
        (slot3 = new Slot()).itemId = 4;
        GameMidlet.game.addSlot(slot3);
        final Slot slot4;
        (slot4 = new Slot()).itemId = ((SpriteRenderer) this.highTier.elementAt(GameUtil.random.nextInt(this.highTier.size()))).id;
        GameMidlet.game.addSlot(slot4);
        GameMidlet.game.addSlot(new Slot((short) 0));
        GameMidlet.game.refresh();
        // Banner sizes scale with unitSize: with 2 they are 300 and 290, and with 1 they are 150
        // and 170.
        Camera.getInstance().showBanner(Strings.gameTitle, BaseScreen2.unitSize * 150, 170 + ((BaseScreen2.unitSize == 2) ? 120 : 0), 1);
        super.enterFullScreen();
    }

    private void rebuildLists() {
        GameMidlet.game.playerMode = this.mode;
        if (this.highTier != null) {
            this.highTier.removeAllElements();
            this.midTier.removeAllElements();
            this.lowTier.removeAllElements();
        }
        this.highTier = new Vector();
        this.midTier = new Vector();
        this.lowTier = new Vector();
        for (int i = 0; i < ImageDrawer.sprites.length; ++i) {
            if (ImageDrawer.sprites[i] instanceof SpriteRenderer) {
                SpriteRenderer spriteRenderer;
                // Keeps SpriteRenderer entries with flags 0 whose extraFlag matches the mode or is
                // 0; categories other than 50, 20 and 10 are dropped.
                if ((spriteRenderer = (SpriteRenderer) ImageDrawer.sprites[i]) != null && (spriteRenderer.extraFlag == this.mode || spriteRenderer.extraFlag == 0) && spriteRenderer.flags == 0) {
                    if (spriteRenderer.category == 50) {
                        this.highTier.addElement(spriteRenderer);
                    } else if (spriteRenderer.category == 20) {
                        this.midTier.addElement(spriteRenderer);
                    } else if (spriteRenderer.category == 10) {
                        this.lowTier.addElement(spriteRenderer);
                    }
                }
            }
        }
        // A rebuild always restarts at index 0 and rewrites the current slots; the phase is set to
        // 1 unless difficulty is 10.
        this.selectedIndex = 0;
        this.refreshSelections();
        if (GameMidlet.game.difficulty != 10) {
            GameMidlet.game.setPhase((byte) 1);
        }
        GameMidlet.game.refresh();
    }

    private static void quitToMainMenu() {
        GameCanvas.exitPending = true;
        GameCanvas.showNotice(String.valueOf(Strings.gameTitle) + "...");
        ChatService.getInstance().reset();
    }

    @Override
    public final void onHide() {
        if (this.timerA > 0) {
            --this.timerA;
        }
        if (this.timerB > 0) {
            --this.timerB;
        }
        ++this.tickCounter;
        // The counter must reach 51 before it resets. On that call a roll of 0 (one chance in
        // three) sets phase 1 and any other roll sets phase 0, unless difficulty is 10.
        if (this.tickCounter > 50) {
            this.tickCounter = 0;
            final int nextInt = GameUtil.random.nextInt(3);
            if (GameMidlet.game.difficulty != 10) {
                if (nextInt == 0) {
                    GameMidlet.game.setPhase((byte) 1);
                } else {
                    GameMidlet.game.setPhase((byte) 0);
                }
            }
        }
        GameMidlet.game.tick();
    }

    public final void setSelection(final int selection) {
        this.selection = selection;
        // The value wraps rather than clamps: -1 becomes 1 and 2 becomes 0.
        if (this.selection < 0) {
            this.selection = 1;
        }
        if (this.selection > 1) {
            this.selection = 0;
        }
    }

    public final void moveSelection(final int n) {
        // From 1, a move of +1 wraps to 0. With selection 0 the move instead flips the mode and
        // rebuilds, which resets the index to 0.
        this.selectedIndex += n;
        if (this.selectedIndex < 0) {
            this.selectedIndex = 1;
        }
        if (this.selectedIndex > 1) {
            this.selectedIndex = 0;
        }
        if (this.selection == 0) {
            if (this.mode == 1) {
                this.mode = 2;
            } else {
                this.mode = 1;
            }
            this.rebuildLists();
            return;
        }
        this.refreshSelections();
    }

    @Override
    public final void update() {
        GameCanvas.hud.refresh();
        super.update();
    }

    private void refreshSelections() {
        for (int i = 0; i < GameMidlet.game.slots.size(); ++i) {
            final Slot slot = (Slot) GameMidlet.game.slots.elementAt(i);
            // The slot's current category picks its tier; an index past that tier's end leaves the
            // slot unchanged.
            final Entry sprite = (SpriteRenderer) ImageDrawer.getSprite(slot.itemId);
            if (sprite.category == 50 && this.highTier.size() != 0 && this.selectedIndex < this.highTier.size()) {
                slot.itemId = ((SpriteRenderer) this.highTier.elementAt(this.selectedIndex)).id;
            }
            if (sprite.category == 20 && this.midTier.size() != 0 && this.selectedIndex < this.midTier.size()) {
                slot.itemId = ((SpriteRenderer) this.midTier.elementAt(this.selectedIndex)).id;
            }
            if (sprite.category == 10 && this.lowTier.size() != 0 && this.selectedIndex < this.lowTier.size()) {
                slot.itemId = ((SpriteRenderer) this.lowTier.elementAt(this.selectedIndex)).id;
            }
        }
        GameMidlet.game.refresh();
    }

    /** The sky and hills behind the banner, for the overlay backdrop. */
    public final void paintBackground(final Graphics g) {
        GameCanvas.background.paintBase(g);
        GameCanvas.background.paintDetail(g);
    }

    @Override
    public final void paint(final Graphics g) {
        GameCanvas.background.paintBase(g);
        GameCanvas.background.paintDetail(g);
        GameCanvas.drawOverlay(g);
        // The camera transform comes after the background and overlay, so it shifts only the HUD
        // selection and the base-class paint.
        Camera.getInstance().applyTo(g);
        g.translate(Camera.getInstance().offsetX, Camera.getInstance().offsetY);
        GameCanvas.hud.drawSelection(g, this.selection, this.mode, this.timerA, this.timerB);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("kx");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
