/*
 * Exercises the sound player singleton: how volume starts, pauses and closes its player, the
 * four-choice sound menu and the points or balance each choice adds, sending a sound that was
 * never received as a network event, and finding sounds by their decimal index.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;

public class SoundTest {
    static final byte[] MIDI = {'M', 'T', 'h', 'd', 0, 0, 0, 6, 0, 0, 0, 1, 0, 96, 'M', 'T', 'r', 'k', 0, 0, 0, 13,
            0, (byte) 0x90, 60, 100, (byte) 0x8F, 0, (byte) 0x80, 60, 0, 0, (byte) 0xFF, 0x2F, 0};
    private final MusicPlayer sounds = MusicPlayer.getInstance();

    @Before
    public void start() throws Exception {
        Emulator.start();
        GameCanvas.resetState();
    }

    /**
     * Reads the private player field by reflection; a null field ends in a NullPointerException.
     */
    private int playerState() throws Exception {
        Field f = MusicPlayer.class.getDeclaredField("player");
        f.setAccessible(true);
        return ((Player) f.get(sounds)).getState();
    }

    @Test
    public void receivedSoundPlaysAndVolumeZeroStopsIt() throws Exception {
        sounds.setVolume(3);
        sounds.addSound(MIDI, (byte) 7);
        assertEquals(Player.STARTED, playerState());
        // Volume 0 is expected to pause the player at PREFETCHED rather than close it; only stop
        // closes it.
        sounds.setVolume(0);
        assertEquals(Player.PREFETCHED, playerState());
        sounds.setVolume(2);
        assertEquals(Player.STARTED, playerState());
        sounds.stop();
        assertEquals(Player.CLOSED, playerState());
        sounds.play(7);
        assertEquals(Player.STARTED, playerState());
        sounds.setVolume(0);
        // At volume 0, play must not start the sound again.
        sounds.play(7);
        assertTrue(playerState() != Player.STARTED);
    }

    @Test
    public void soundMenuOffersFourChoicesAndEachRunsItsTask() throws Exception {
        sounds.addSound(MIDI, (byte) 7);
        Stats stats = Stats.getInstance();
        // Points each choice adds, by menu position: choice i is reached by pressing key 8 i
        // times, then chosen with key 5.
        int[] gain = {50, 100, 0, 20};
        for (int i = 0; i < 4; i++) {
            // State -1 lets the menu open; once a choice has set the state, the second
            // showOptionsMenu call must not open the menu.
            sounds.state = -1;
            sounds.showOptionsMenu("Nhạc", (byte) 7);
            assertEquals(4, GameCanvas.menu.items.size());
            int before = stats.points;
            for (int k = 0; k < i; k++) {
                Emulator.press(8);
            }
            Emulator.press(5);
            assertNull(GameCanvas.menu);
            assertEquals(gain[i], stats.points - before);
            // Choice 2 leaves state 0, and every other choice sets it to 1.
            assertEquals(i == 2 ? 0 : 1, sounds.state);
            sounds.showOptionsMenu("Nhạc", (byte) 7);
            assertNull(GameCanvas.menu);
        }

        sounds.state = -1;
        // With auto-confirm, the menu is expected to settle without key presses; the balance rises
        // by 282 − 257 = 25.
        GameFlow.autoConfirm = true;
        stats.balance = 257;
        sounds.showOptionsMenu("Nhạc", (byte) 7);
        GameFlow.autoConfirm = false;
        assertNull(GameCanvas.menu);
        assertEquals(282, stats.balance);
        assertEquals(1, sounds.state);
    }

    @Test
    public void aSoundNotReceivedIsSentAsAnEvent() throws Exception {
        // Port 0 lets the system pick a free port; accept then takes the connection opened on the
        // next line.
        ServerSocket server = new ServerSocket(0);
        Connection.getInstance().open("127.0.0.1", server.getLocalPort(), Session.getInstance());
        Socket client = server.accept();
        Session.getInstance().connected = true;
        // Sound 99 was never added, so the task is expected to send it to the server instead of
        // playing it.
        new PlaySoundTask(sounds, (byte) 99).execute();
        byte[] frame = new byte[4];
        new DataInputStream(client.getInputStream()).readFully(frame);
        Session.getInstance().close();
        client.close();
        server.close();
        // The frame holds the type, the length 1 as two big-endian bytes, then the sound number.
        assertArrayEquals(new byte[]{ChatService.EVENT, 0, 1, 99}, frame);
    }

    @Test
    public void soundsAreFoundByTheirIndexWrittenInDecimal() {
        assertEquals(-1, new MusicPlayer().indexOfName("7"));
        sounds.addSound(MIDI, (byte) 12);
        assertTrue(sounds.indexOfName("12") >= 0);
        // Names are matched as written text, so "012" does not find sound 12.
        assertEquals(-1, sounds.indexOfName("012"));
    }
}
