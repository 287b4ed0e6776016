/*
 * Checks the avatar menu screen opened from Profile with the "avatarSV" sprite pack loaded: mode
 * toggling, the arrow timer, per-row slot picks and the soft-key quit path. Setup flushes the pack
 * and resets the canvas so each test starts from the same screen.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class MenuScreenTest {
    @Before
    public void openMenuScreen() throws Exception {
        Emulator.start();
        ImageDrawer.selectPack("avatarSV");
        ImageDrawer.flush();
        GameCanvas.resetState();
        Profile.getInstance().open();
    }

    /**
     * Item id held in the given slot of the current game's slot list.
     */
    private static short slotItem(int slot) {
        return ((Slot) GameMidlet.game.slots.elementAt(slot)).itemId;
    }

    /**
     * Mode 2 sprites carry extraFlag 2 or the shared 0. Switching to mode 1 lights the arrow
     * timer, which five ticks bring down to 0 and no lower.
     */
    @Test
    public void modeTogglesAndSlotPicksFollow() {
        MenuScreen screen = MenuScreen.getInstance();
        assertEquals(0, screen.selection);
        Emulator.press(6);
        assertEquals(2, GameMidlet.game.playerMode);
        for (int slot = 0; slot < 4; slot++) {
            SpriteRenderer sprite = (SpriteRenderer) ImageDrawer.getSprite(slotItem(slot));
            assertTrue("mode 2 or shared", sprite.extraFlag == 2 || sprite.extraFlag == 0);
        }
        Emulator.press(4);
        assertEquals(1, GameMidlet.game.playerMode);
        assertTrue("the arrow stays lit", screen.timerA > 0);
        for (int i = 0; i < 5; i++) {
            GameCanvas.tick();
        }
        assertEquals("the timer stops at 0", 0, screen.timerA);

        // row 1: the picks step to the tiers' second entries (mode 1: 12, 22, 32), the body stays
        Emulator.press(8);
        Emulator.press(6);
        assertEquals(12, slotItem(3));
        assertEquals(22, slotItem(1));
        assertEquals(32, slotItem(0));
        assertEquals(4, slotItem(2));
    }

    /**
     * Play opens a two-item menu. Its second entry sets exitPending and shows a notice, and
     * confirming that returns to the login screen after one tick.
     */
    @Test
    public void softKeyMenuQuitsToTheMainMenu() {
        Emulator.press(5);
        assertNotNull("play opens the two-option menu", GameCanvas.menu);
        assertEquals(2, GameCanvas.menu.items.size());
        Emulator.press(8);
        Emulator.press(5);
        assertTrue(GameCanvas.exitPending);
        assertNotNull("the quit notice", GameCanvas.menu);
        Emulator.press(5);
        GameCanvas.tick();
        assertSame(LoginScreen.getInstance(), GameCanvas.currentScreen);
    }
}
