/*
 * Plays the game server for the farm screens. In setup, a real loopback connection is opened and
 * seven server messages are dispatched straight into the session, giving the client its farm
 * state. Tests run actions or inputs and then read the requests the client writes, as text built
 * from each frame's leading fields, or feed further messages in and poll until a dialog or menu
 * appears. event() finds, by trying every byte, the event code that clears a given wait flag, so
 * tests can answer the client without hard-coding it. Teardown closes the connection and clears
 * the statics that the tests change.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;
import org.junit.*;

/** The farm: a server played here sends its frames and reads the requests. */
public class FarmTest {
    /**
     * A new listener and socket for each test, unlike the shared stream in DialogsTest. Both are
     * closed in teardown.
     */
    private ServerSocket server;
    private Socket socket;
    private DataInputStream in;

    static Byte b(int v) { return (byte) v; }
    static Short s(int v) { return (short) v; }

    /**
     * Writes a field by its boxed type: Byte as one byte, Short as two, Integer as four, byte[] as
     * raw bytes, Object[] recursively in order, and anything else as a UTF string.
     */
    static void w(DataOutputStream o, Object f) throws IOException {
        if (f instanceof Byte) o.writeByte((Byte) f);
        else if (f instanceof Short) o.writeShort((Short) f);
        else if (f instanceof Integer) o.writeInt((Integer) f);
        else if (f instanceof byte[]) o.write((byte[]) f);
        else if (f instanceof Object[]) for (Object g : (Object[]) f) w(o, g);
        else o.writeUTF((String) f);
    }

    /**
     * Serialises the fields into one buffer for the type, then dispatches a message built from
     * those bytes to the session, as if it had arrived from the server.
     */
    static void d(int type, Object... fields) throws IOException {
        DataBuffer m = new DataBuffer((byte) type);
        w(m.getOutputStream(), fields);
        Session.getInstance().dispatch(new DataBuffer((byte) type, m.toBytes()));
    }

    /** The client's next frame (type 0: any): its fields ("bsiu") as text. */
    String r(int type, String fields) throws IOException {
        // Frame header: one type byte, then an unsigned 16-bit length.
        int t = in.readByte();
        // Type 0 accepts any frame, which lets the turn loop read whatever the client sends next.
        assertTrue(type == 0 || type == t);
        byte[] p = new byte[in.readUnsignedShort()];
        in.readFully(p);
        DataInputStream m = new DataInputStream(new ByteArrayInputStream(p));
        String v = "";
        // Reads one field per letter (b byte, s short, i int, anything else UTF) and stops when
        // the payload runs out. "iii" over a payload of ints 7, 0, -1 yields "7 0 -1", and the
        // same letters over two ints yield just two values. The (Object) cast lets the conditional
        // mix numbers and strings.
        for (char c : fields.toCharArray())
            if (m.available() > 0) v += " " + (c == 'b' ? m.readByte() : c == 's' ? m.readShort() : c == 'i' ? m.readInt() : (Object) m.readUTF());
        return v.trim();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 2200 tries, about 22 seconds, then asserts the condition so
        // that a timeout fails the test.
        for (int i = 0; i < 2200 && !done.getAsBoolean(); i++)
            Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    static MenuItem item(int i) {
        // Entry i of the menu currently open. This throws if no menu is showing.
        return (MenuItem) GameCanvas.menu.items.elementAt(i);
    }

    static Object[] unit(int id, int type, int x, int timer, int health, int progress, int phase, int target) {
        // The fifteen fields of a unit record, in wire order. One byte is derived from x: x = 36
        // gives 36/24 = 1.
        return new Object[]{id, s(type), s(x), s(12), timer, b(health), b(progress), 0, b(0), b(x / 24), b(0), b(1), b(phase), s(target), s(0)};
    }

    /** The event that clears the flag. */
    static byte event(BooleanSupplier cleared, Runnable set) {
        // Tries every byte value. Before each try the flag is set again, so a code only counts if
        // it clears the flag itself. Earlier tries may still leave other side effects.
        for (int c = -128; c < 128; c++) {
            set.run();
            TextUtil.handleEvent((byte) c);
            if (cleared.getAsBoolean()) return (byte) c;
        }
        throw new AssertionError();
    }

    @Before
    public void farm() throws Exception {
        Emulator.start();
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Connection.getInstance().open("127.0.0.1", server.getLocalPort(), Session.getInstance());
        in = new DataInputStream((socket = server.accept()).getInputStream());
        // Blocking reads fail after 30 seconds instead of hanging the build.
        socket.setSoTimeout(30000);
        Session.getInstance().connected = true;
        // Seeds the client with message types 121 to 127. The values each test expects, such as
        // the ids 111, 120 and 61 and the three units, come from these messages.
        d(121, 7, 7, b(0), b(2), b(1), b(0), b(1), b(8), b(3), new byte[24], b(1), b(0), -1, -1, -1, b(0));
        d(122, b(3), s(61), s(3), s(0), "Lúa", s(50), s(2), s(0), "Gà", s(58), s(2), s(0), "Dê",
                b(1), s(61), b(0), b(1), "Lúa", s(300), s(301), s(10), s(5), s(0), "hạt",
                b(2), s(111), s(300), "Nước", s(2), s(0), b(1), b(0), s(120), s(301), "Thức ăn", s(0), s(2), b(1), b(0),
                b(1), s(61), b(1), "Kho", 900, b(1), s(61), s(2), b(1), 5, "Mua");
        d(123, b(2), b(0), b(0), b(0), b(120), b(2), s(61), b(3), s(61), 100, 6000, b(40),
                b(1), b(0), b(1), b(34), b(1), s(-1), b(0), s(-1), 0, 0, b(0));
        // Three units at x = 12, 36 and 60. The third has the lower health (80) and a target of
        // 61.
        d(124, b(3), unit(1, 50, 12, 200, 100, 100, 5, -1), unit(2, 50, 36, 60, 100, 100, 1, -1), unit(3, 58, 60, 170, 80, 90, 1, 61));
        d(125, b(1), 1, s(50), s(12), s(36), 200, b(50), b(1), b(1), b(0));
        d(126, 500, 20, b(3), s(111), s(20), s(61), s(5), s(120), s(3));
        d(127, b(0), b(0), b(1), b(2), b(0), b(0));
    }

    @After
    public void close() throws Exception {
        // Closes the session before the sockets. The statics reset below would otherwise leak into
        // the next test.
        Session.getInstance().close();
        socket.close();
        server.close();
        ScreenManager.getInstance().current = null;
        // Sets both statics to -1 in one chained assignment.
        GameData.selectedIndex = GameMidlet.lastHandler = -1;
        Game.session = null;
        GameCanvas.resetState();
    }

    @Test
    public void farmFromTheServerTapAndFollow() throws Exception {
        ScreenManager.getInstance().current = LoginScreen.getInstance();
        // The message must make the client send a type-60 frame holding 25 and switch to the map
        // screen.
        d(-71, b(10), 0);
        assertEquals("25", r(60, "i"));
        assertSame(MapScreen.getInstance(), GameCanvas.currentScreen);
        // A tap at (12, 12) must select the unit seeded at x = 12.
        Emulator.tap(12, 12);
        assertSame(Game.units.elementAt(0), Game.currentTarget);
        Emulator.press(6);
        Emulator.press(13);
        for (int i = 0; i < 20; i++) GameCanvas.tick();
        // After key 13 and 20 frames, the followed unit must be the one seeded at x = 36.
        assertEquals(36, Game.followed.x);
    }

    @Test
    public void ploughSowAndSync() throws Exception {
        new CropMenuAction().execute();
        // Runs the first crop-menu entry, then its action's run step, which must write 120 and 34
        // into the first two tiles.
        item(0).action.execute();
        ((PloughAction) item(0).action).run();
        assertEquals("120 34", Board.tiles[0] + " " + Board.tiles[1]);
        assertEquals("7 0 -1", r(56, "iii"));
        new SowAction(61).execute();
        // Sowing sends two type-56 frames, one with 0 and one with 1 as the second int, both
        // carrying the crop id 61.
        assertEquals("7 0 61 7 1 61", r(56, "iii") + " " + r(56, "iii"));
        GameCanvas.resetState();
        new SyncUnitsAction().execute();
        assertEquals("7 3 122", r(57, "iii"));
        // A unit update with the third unit's progress raised to 100 must lead to the message
        // dialog.
        d(124, b(1), unit(3, 58, 60, 170, 80, 100, 1, 61));
        until(() -> GameCanvas.currentDialog == GameCanvas.messageDialog);
    }

    @Test
    public void plotHelperAndItsRetry() throws Exception {
        new JobMonitor(111).execute();
        assertEquals("7 0 111", r(55, "iii"));
        // A plot update with the trailing byte changed to 0. After it the monitor must stop and
        // show a message.
        d(123, b(1), b(0), b(0), b(0), b(120), b(2), s(61), b(3), s(61), 100, 6000, b(0));
        until(() -> !TaskState.active && GameCanvas.currentDialog == GameCanvas.messageDialog);
        ((Plot) Game.plots.elementAt(0)).need = 50;
        new JobMonitor(112).execute();
        r(55, "");
        until(() -> GameCanvas.menu != null);
        assertEquals(Assets.dialogTitles[2], GameCanvas.menu.title);
        assertTrue(item(0).action instanceof JobMonitor);
    }

    @Test
    public void readyUnits() throws Exception {
        new ReadyUnitsWatcher(-1).execute();
        assertEquals("7 1", r(52, "ib"));
        Unit[] u = new Unit[3];
        Game.units.copyInto(u);
        // The first two units must show icons 5 and 3 as their animation text.
        assertEquals(Assets.icons[5] + Assets.icons[3], u[0].animation.text + u[1].animation.text);
        Thread.sleep(200);
        // The first unit's timer set to 0 must make a three-entry menu appear.
        d(124, b(1), unit(1, 50, 12, 0, 100, 100, 5, -1));
        until(() -> GameCanvas.menu != null && GameCanvas.menu.items.size() == 3);
        new ReadyUnitsWatcherAlt(58).execute();
        until(() -> GameCanvas.currentDialog == GameCanvas.messageDialog);
        assertEquals(Assets.icons[4], u[2].animation.text);
    }

    @Test
    public void storeAndCamp() throws Exception {
        Game.selectedCell.column = 2;
        Game.selectedCell.row = 1;
        new BuildMenuTask().execute();
        // The three entries are kept before running them, because each action may replace the open
        // menu.
        MenuItem[] items = {item(0), item(1), item(2)};
        items[0].action.execute();
        assertEquals("2 48 24 1 61", r(83, "bssbs"));
        items[1].action.execute();
        // Reloads the saved data, after which the first cell's column must be 111.
        new SaveLoader().load(GameFlow.saveData);
        assertEquals(111, ((Cell) Game.cells.elementAt(0)).col);
        items[2].action.execute();
        assertEquals("5 Mua", r(48, "iu"));
        new RequirementChecker((ItemRequirements) Game.requirements.elementAt(0)).execute();
        assertEquals("900", r(82, "i"));
        Unit unit = (Unit) Game.units.elementAt(0);
        new FeedUnitAction(Camp.getInstance(), unit).execute();
        assertEquals("7 1 120", r(53, "iii"));
        // Removing the third resource count makes the second feed open the store at page 8 instead
        // of sending.
        Game.resourceCounts.removeElementAt(2);
        new FeedUnitAction(Camp.getInstance(), unit).execute();
        assertEquals(8, Store.getInstance().page);
    }

    @Test
    public void tabsQuantitiesAndATurn() throws Exception {
        new FarmBagTabsAction().execute();
        Vector[] tabs = Hud.getInstance().tabs;
        assertEquals("2 2 2", tabs[0].size() + " " + tabs[1].size() + " " + tabs[2].size());
        Hud.getInstance().show();
        Emulator.press(6);
        // Key 6 moves focus to an item with a target, whose details start with the name and the
        // count.
        assertEquals("the target's details, in a grid", "Lúa(10 cái)", Hud.details.elementAt(0));
        int[] drawn = {0};
        ((MenuItem) tabs[0].elementAt(1)).paint(new Graphics() {
            public void drawRegion(Image image, int x, int y, int w, int h, int t, int dx, int dy, int a) {
                drawn[0]++;
            }
            public void drawImage(Image image, int x, int y, int anchor) {
                drawn[0]++;
            }
        }, 0, 0);
        assertEquals("the target's icon", 1, drawn[0]);
        GameCanvas.inputBox.setMode(0);
        // Only "99" for cell 111 and "1" for cell 120 may send a frame. The two reads below would
        // meet a frame from "0", "x" or "100" first.
        for (String t : new String[]{"0", "x", "100", "99", "1"}) {
            GameCanvas.inputBox.setText(t);
            new QuantityAction(Game.findCell(t.equals("1") ? 120 : 111)).execute();
        }
        assertEquals("111 99 1 120 1 2", r(81, "sbb") + " " + r(81, "sbb"));
        // Looks up the event codes that clear the three wait flags, so the loop below can answer
        // the turn's requests.
        byte heal = event(() -> !Flags.waitF, () -> Flags.waitF = true);
        byte repair = event(() -> !Flags.waitK, () -> Flags.waitK = true);
        byte turn = event(() -> !Flags.waitC, () -> Flags.waitC = true);
        new TurnProcessor().execute();
        String heals = "";
        // Reads any frame as three ints until the client sends "7 0". Requests ending in 111 get
        // the heal answer, and those ending in 122 get a unit update and then the repair answer.
        for (String f; !(f = r(0, "iii")).equals("7 0"); ) {
            if (f.endsWith(" 111")) {
                heals += f;
                d(heal);
            }
            if (f.endsWith(" 122")) {
                d(125, b(1), 1, s(50), s(12), s(36), 200, b(100), b(0), b(0), b(0));
                d(repair);
            }
        }
        assertEquals("the heal goes to the sick unit (third), not the first", "7 2 111", heals);
        d(turn);
        // After the turn event, the processor must go idle with a menu showing, one turn left and
        // saved data marked.
        until(() -> !TurnProcessor.busy && GameCanvas.menu != null);
        assertTrue(Game.turnsLeft == 1 && GameCanvas.hasSavedData);
    }

    @Test
    public void rules() throws Exception {
        // Empty fields between separators are kept, but a trailing empty field is dropped: "a,"
        // gives one element.
        assertArrayEquals(new String[]{"a", "", "b"}, TextUtil.split("a,,b", ","));
        assertEquals(1, TextUtil.split("a,", ",").length);
        assertEquals(-514, TextUtil.checksum(new byte[]{1, 2}));
        assertEquals(255, TextUtil.checksum(new byte[]{0, -1}));
        // The pattern is matched literally, not as a regular expression: each "." becomes "-".
        assertEquals("a-b-", TextUtil.replaceAll("a.b.", ".", "-"));
        TextUtil.queueTask(111, 20, 1);
        Game.findCell(111).pending = 1;
        // The wait flag is cleared again after the search so the queued task below runs in a
        // thread and blocks on the answer.
        byte answer = event(() -> !Flags.waitM, () -> Flags.waitM = true);
        Flags.waitM = false;
        // Queued from another thread because the call waits for the server's answer while the test
        // reads the request and replies.
        new Thread(() -> TextUtil.queueTask(111, 30, 1)).start();
        assertEquals("111 79 1", r(50, "sbb"));
        d(answer);
        new Thread(() -> TextUtil.queueTask(50, 5, 2)).start();
        assertEquals("50 3 2", r(50, "sbb"));
        d(answer);
        Flags.waitD = Flags.waitE = true;
        // Clearing F through this code must also clear D and E.
        byte items = event(() -> !Flags.waitF, () -> Flags.waitF = true);
        assertFalse(Flags.waitD || Flags.waitE);
        Notifier.ready = Mode.enabled = true;
        // The code 88 below that one must return true and set the notifier flag while both
        // switches are on.
        assertTrue(TextUtil.handleEvent((byte) (items - 88)) && Notifier.flag);
        Notifier.ready = Mode.enabled = Notifier.flag = false;
        new ClickAction(Game.getInstance(), new Point(50, 30)).execute();
        // A click at (50, 30) must select column 2, row 1.
        assertEquals("2 1", Game.selectedCell.column + " " + Game.selectedCell.row);
    }
}
