/*
 * Drives a fresh room list on a keypad device with key presses and screen taps, and checks the
 * menu and flags each soft key is expected to change.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;

public class SoftKeysTest {
    private RoomListScreen rooms;

    @Before
    public void showRoomList() throws Exception {
        Emulator.start();
        GameCanvas.resetState();
        // a keypad phone: the room list's play key joins the chosen room
        GameCanvas.deviceType = 0;
        // Clearing the singleton makes getInstance build a new screen, so no items or state carry
        // over from an earlier test.
        RoomListScreen.instance = null;
        this.rooms = RoomListScreen.getInstance();
        Vector items = new Vector();
        items.addElement(new TableInfo());
        this.rooms.setItems(items);
        this.rooms.enterFullScreen();
    }

    @Test
    public void backPlayAndSettingsByKeysAndTaps() {
        Emulator.press(12);
        assertEquals("back opens the room menu", 4, GameCanvas.menu.items.size());
        GameCanvas.resetState();
        // y = screenHeight + 2 lies just below the game area, and x = 2 is at the left edge, where
        // the left soft key sits.
        Emulator.tap(2, GameCanvas.screenHeight + 2);
        assertNotNull("a tap on the left soft key is back too", GameCanvas.menu);
        GameCanvas.resetState();

        // Set active first, so the test can see the settings key switch it off.
        GameCanvas.scroller.active = true;
        Emulator.press(13);
        assertFalse("settings closes the room", GameCanvas.scroller.active);

        // With coin checking on, a stake of 5 on the only room is meant to cost more than the
        // player holds.
        GameFlow.coinCheck = true;
        ((TableInfo) this.rooms.items.elementAt(0)).stake = 5;
        Emulator.press(5);
        assertNotNull("play on a room that costs more than the coins asks to top up", GameCanvas.menu);
    }

    @Test
    public void topLeftTapTogglesFullScreenAndMusic() {
        OptionItem.musicEnabled = true;
        Stats.fullScreen = false;
        Emulator.tap(5, 5);
        assertTrue(Stats.fullScreen);
        assertFalse("full screen mutes the music", OptionItem.musicEnabled);
        Emulator.tap(5, 5);
        assertFalse(Stats.fullScreen);
        assertTrue("leaving restores the music it muted", OptionItem.musicEnabled);
        OptionItem.musicEnabled = false;
        // Two taps from a muted start go to full screen and back; full screen did not mute this
        // music, so leaving must not turn it on.
        Emulator.tap(5, 5);
        Emulator.tap(5, 5);
        assertFalse("music the player turned off stays off", OptionItem.musicEnabled);
    }
}
