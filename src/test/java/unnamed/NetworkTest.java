/*
 * Runs the client against this test acting as server on an Emulator loopback socket. Each frame is
 * a type byte, a two-byte big-endian length and the payload, all XORed with a rolling key once a
 * type -27 frame has set one. send() and frame() keep separate key indices per direction, as the
 * client does, while d() skips the socket and hands frames straight to Session.dispatch. Teardown
 * clears the message handler, screen, level fields and canvas state the tests change.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.function.BooleanSupplier;

import main.GameCanvas;
import main.GameMidlet;
import org.junit.*;

/** The client against a server on 127.0.0.1 (this test) that talks the real frame format. */
public class NetworkTest {
    private Socket socket;
    private DataInputStream in;
    /**
     * Null until a -27 frame is sent; while null, frames pass unencrypted both ways.
     */
    private byte[] key;
    /**
     * Positions in key for the next byte sent and the next byte received; each advances only with
     * its own direction's traffic.
     */
    private int sendIndex, recvIndex;

    @Before
    public void connect() throws Exception {
        Emulator.start();
        socket = Emulator.connect();
        in = new DataInputStream(socket.getInputStream());
    }

    @After
    public void close() throws Exception {
        Session.getInstance().close();
        socket.close();
        Session.getInstance().messageHandler = null;
        ScreenManager.getInstance().current = null;
        GameFlow.pendingLevel = GameFlow.levelSelected = -1;
        GameCanvas.resetState();
    }

    /**
     * Encodes fields by boxed type: Byte as one byte, Short as two, Integer as four, and anything
     * else cast to String and written as UTF. A bare literal such as 0 therefore takes four bytes.
     * LoginRoomsTest shares this encoder.
     */
    static byte[] p(Object... fields) throws IOException {
        DataBuffer b = new DataBuffer((byte) 0);
        DataOutputStream o = b.getOutputStream();
        for (Object f : fields) {
            if (f instanceof Byte) o.writeByte((Byte) f);
            else if (f instanceof Short) o.writeShort((Short) f);
            else if (f instanceof Integer) o.writeInt((Integer) f);
            else o.writeUTF((String) f);
        }
        return b.toBytes();
    }

    /**
     * Frames and writes one server message. A -27 frame goes out under the old key, then the new
     * key is built from its payload: the length is payload[0], and each byte is the next payload
     * byte XORed with the key byte before it, so {3, 17, 34, 68} gives 17, 51, 119.
     */
    private void send(int type, byte[] payload) throws IOException {
        byte[] bytes = new byte[payload.length + 3];
        bytes[0] = (byte) type;
        bytes[1] = (byte) (payload.length >> 8);
        bytes[2] = (byte) payload.length;
        System.arraycopy(payload, 0, bytes, 3, payload.length);
        // sendIndex wraps with the key length so it stays a valid index.
        for (int i = 0; key != null && i < bytes.length; i++, sendIndex = (sendIndex + 1) % key.length) bytes[i] ^= key[sendIndex];
        socket.getOutputStream().write(bytes);
        if (type == -27) {
            key = new byte[payload[0]];
            for (int i = 0; i < key.length; i++) key[i] = (byte) (payload[i + 1] ^ (i > 0 ? key[i - 1] : 0));
        }
    }

    private byte[] raw(int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        return b;
    }

    private DataInputStream frame(int type) throws IOException {
        byte[] head = raw(3);
        // recvIndex is not wrapped; the modulo at each use maps the growing count onto the key.
        for (int i = 0; key != null && i < 3; i++) head[i] ^= key[recvIndex++ % key.length];
        assertEquals(type, head[0]);
        // Length is rebuilt from the decrypted header, high byte first, both bytes masked to
        // unsigned.
        byte[] payload = raw((head[1] & 0xff) << 8 | head[2] & 0xff);
        for (int i = 0; key != null && i < payload.length; i++) payload[i] ^= key[recvIndex++ % key.length];
        return new DataInputStream(new ByteArrayInputStream(payload));
    }

    private static void d(int type, Object... fields) throws IOException {
        Session.getInstance().dispatch(new DataBuffer((byte) type, p(fields)));
    }

    /**
     * Polls up to 200 times, ticking the canvas and sleeping 10 ms each time (about two seconds),
     * then fails if the condition still does not hold.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            GameCanvas.tick();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Sends a -71 frame with the state byte and an int 0, then waits until the client records that
     * state as its last handler.
     */
    private void state(int state) throws Exception {
        send(-71, p((byte) state, 0));
        until(() -> GameMidlet.lastHandler == state);
    }

    /**
     * Zeroes the byte counters so progressText reflects only this test's traffic. After the server
     * closes the socket the client shows the Dialog menu and marks the session disconnected.
     */
    @Test
    public void connectTakesTheKeyReadsEncryptedFramesAndReportsADrop() throws Exception {
        Connection c = Connection.getInstance();
        c.bytesRead = c.bytesWritten = 0;
        ServerMessageHandler.install();
        send(-27, new byte[]{3, 17, 34, 68});
        send(55, p("An", new String(new char[246]).replace('\0', 'x')));
        until(() -> GameCanvas.currentDialog == GameCanvas.messageDialog);
        assertEquals("0.2Kb", c.progressText);
        socket.close();
        until(() -> GameCanvas.menu == Dialog.getInstance());
        assertFalse(Session.getInstance().connected);
    }

    @Test
    public void serverMessagesReachTheGame() throws Exception {
        ServerMessageHandler.install();
        d(51, 7, "Lan", (byte) 1, (short) 5, (short) 40, (short) 60, (byte) 0, (byte) 30, (short) 90, (short) 20);
        GameCharacter lan = CharacterManager.findCharacter(7);
        assertEquals("70 5", lan.hpPercent + " " + ((Slot) lan.equipment.elementAt(0)).itemId);
        d(87, 7, (byte) 3);
        HitEffect hit = (HitEffect) GameFlow.effects.elementAt(0);
        assertTrue(hit.doubleHit && hit.points[0].x >= 110 && hit.points[0].y == 60);
        for (int i = 0; i < 20; i++) GameFlow.getInstance().onHide();
        assertEquals(0, GameFlow.effects.size());
        d(84, 9, (short) 2);
        d(85, 9);
        assertEquals(0, Hud.getInstance().effects.size());
        d(82, (short) 0);
        assertEquals(0, Hud.getInstance().health);
        // This detail must be gone once frame 88 brings up the HUD.
        Hud.addDetail("Độ bền: 75%");
        d(88, 7, (byte) 0, (byte) 2, -30, (short) 0);
        assertSame(Hud.getInstance(), GameCanvas.currentScreen);
        assertTrue("the screen before leaves no details", Hud.details.isEmpty());
        assertEquals("Lan HP -30 Chí mạng", ((MenuItem) Hud.getInstance().tabs[0].elementAt(0)).label);
        d(91, 7, (short) 3, (short) 1, (byte) 1, (short) 2, (short) 0x0A14);
        assertEquals("10% 20%", ((MenuItem) GameCanvas.menu.items.elementAt(0)).label);
        d(53, 7);
        assertNull(CharacterManager.findCharacter(7));
    }

    /**
     * Each state frame moves the screen. State 10 answers with frame 51 carrying levelCount, 9
     * installs ServerMessageHandler, and 8 with a pending level opens the map. 12 hands input to
     * PacketHandler and sends frame 1, 11 sends frame 60 and clears the map, and 3 returns to the
     * menu screen.
     */
    @Test
    public void gameStatesMoveBetweenScreens() throws Exception {
        ScreenManager.getInstance().current = LoginScreen.getInstance();
        ImageDrawer.levelCount = 3;
        state(10);
        assertEquals(3, frame(51).readByte());
        state(9);
        assertSame(ServerMessageHandler.instance, Session.getInstance().messageHandler);
        assertSame(GameFlow.getInstance(), GameCanvas.currentScreen);
        GameFlow.pendingLevel = 2;
        state(8);
        // Reset straight away so later states do not see a pending level.
        GameFlow.pendingLevel = -1;
        assertSame(MapScreen.getInstance(), GameCanvas.currentScreen);
        assertEquals(59, Board.currentMap);
        state(12);
        assertSame(PacketHandler.instance, ScreenManager.getInstance().current);
        frame(1);
        state(11);
        assertEquals(21, frame(60).readInt());
        assertEquals(-1, Board.currentMap);
        state(3);
        assertSame(GameCanvas.menuScreen, GameCanvas.currentScreen);
    }

    /**
     * The actions must run in this order, because frame() reads their frames off the socket one
     * after another. The ChoiceList selection after one key supplies the short 9, and the prompts
     * from the -72 and -73 frames are answered through the canvas.
     */
    @Test
    public void theActionsSendTheirFrames() throws Exception {
        new NetworkTrigger().execute();
        DataInputStream f = frame(60);
        assertEquals("21 0", f.readInt() + " " + f.readInt());
        new RequestSendTask(new Pending(7, "mk")).execute();
        assertEquals("7mk", (f = frame(48)).readInt() + f.readUTF());
        GameCanvas.popup = new ChoiceList(new short[]{5, 9}, new String[]{"a", "b"});
        Emulator.press(8);
        new SendActionTask(3, (byte) 2).execute();
        assertEquals("3 2 9", (f = frame(49)).readInt() + " " + f.readByte() + " " + f.readShort());
        assertNull(GameCanvas.popup);
        GameFlow.levelIds = new int[]{4};
        new LevelSelectTask(null, 0).execute();
        assertEquals(4, frame(60).readInt());
        GameCanvas.hideMenus();
        new RefreshTask().execute();
        frame(58);
        send(-72, p("Bàn 5", "Mật khẩu"));
        until(() -> GameCanvas.menu != null);
        Emulator.press(5);
        GameCanvas.inputBox.setText("123");
        GameCanvas.inputBox.commandAction(null, null);
        GameCanvas.inputBox.action.execute();
        assertEquals("123", frame(63).readUTF());
        send(-73, p(6, (byte) 1, (byte) 2, "x", "y"));
        until(() -> GameCanvas.menu != null);
        Emulator.press(8);
        Emulator.press(5);
        assertEquals("6 1 1", (f = frame(49)).readInt() + " " + f.readByte() + " " + f.readShort());
        new ShowListAction().execute();
        assertEquals(Strings.farmTitle, GameCanvas.menu.title);
        new ActionCommand().execute();
        assertFalse(Session.getInstance().connected);
    }

    /**
     * 256 'a's take a two-byte UTF length plus 256 bytes, 258 in all, so the header reads 63, 1,
     * 2. With key 1, 3, 7, 15 the first ping header 65, 0, 0 uses indices 0 to 2. The 55 frame
     * received in between leaves the client's send index alone, so the next header uses indices 3,
     * 0, 1.
     */
    @Test
    public void lengthIsHighByteFirstAndEachDirectionKeepsItsOwnKeyIndex() throws Exception {
        Network.getInstance().send(new String(new char[256]).replace('\0', 'a'));
        assertArrayEquals(new byte[]{63, 1, 2}, raw(3));
        raw(258);
        ServerMessageHandler.install();
        send(-27, new byte[]{4, 1, 2, 4, 8});
        until(() -> Connection.getInstance().encrypted);
        Network.getInstance().ping();
        assertArrayEquals(new byte[]{65 ^ 1, 3, 7}, raw(3));
        send(55, p("An", "chào"));
        until(() -> GameCanvas.currentDialog == GameCanvas.messageDialog);
        Network.getInstance().ping();
        assertArrayEquals(new byte[]{65 ^ 15, 1, 3}, raw(3));
    }
}
