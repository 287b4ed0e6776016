/*
 * Drives the login, saved-account, record and room-list screens against an Emulator loopback
 * socket. The client's frames are read off that socket unencrypted, and server replies go straight
 * into Session.dispatch. Each test starts on the login screen with the "records" store deleted and
 * the record state reloaded. Teardown restores the device type, scroller and canvas state that
 * rooms() and the key presses change. frame() also keeps its returned stream in f, so one
 * assertion can go on reading the same payload.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import org.junit.*;

public class LoginRoomsTest {
    private Socket socket;
    private DataInputStream in;
    /**
     * Device type saved before each test so close() can undo rooms(), which forces it to 0.
     */
    private int device;
    /**
     * Payload stream of the last frame read; expressions such as frame(66).readUTF() + f.readUTF()
     * rely on Java evaluating left to right, so frame() assigns f before f is read.
     */
    private DataInputStream f;

    @Before
    public void connect() throws Exception {
        Emulator.start();
        socket = Emulator.connect();
        in = new DataInputStream(socket.getInputStream());
        ScreenManager.getInstance().current = LoginScreen.getInstance();
        // Deleting the store and rerunning RecordMenu's static setup keeps records saved by one
        // test from showing in the next.
        ImageDrawer.deleteRecord("records");
        RecordMenu.staticClinitSuperClone();
        device = GameCanvas.deviceType;
        LoginScreen.getInstance().show();
    }

    @After
    public void close() throws Exception {
        Session.getInstance().close();
        socket.close();
        ScreenManager.getInstance().current = null;
        GameFlow.currentUser = null;
        GameCanvas.deviceType = device;
        GameCanvas.scroller.active = false;
        GameCanvas.resetState();
    }

    /**
     * Reads one frame as a type byte, an unsigned two-byte length and the payload, failing at once
     * if the type differs; it blocks until the client has written the whole frame.
     */
    private DataInputStream frame(int type) throws IOException {
        assertEquals(type, in.readByte());
        byte[] payload = new byte[in.readUnsignedShort()];
        in.readFully(payload);
        return f = new DataInputStream(new ByteArrayInputStream(payload));
    }

    /**
     * Feeds a server frame of the given type to the session without the socket, encoding fields
     * with NetworkTest.p, so an int goes out as four bytes and a String as UTF.
     */
    private static void answer(int type, Object... fields) throws IOException {
        Session.getInstance().dispatch(new DataBuffer((byte) type, NetworkTest.p(fields)));
    }

    private static void keys(int... keys) {
        for (int k : keys) Emulator.press(k);
    }

    /**
     * Stands for the user typing into the input box and confirming it: the text is set, the
     * command handler runs and then the box's action executes.
     */
    private static void type(String text) {
        GameCanvas.inputBox.setText(text);
        GameCanvas.inputBox.commandAction(null, null);
        GameCanvas.inputBox.action.execute();
    }

    /**
     * An empty name leaves a menu up. With both fields filled, login frame 66 (name, password,
     * selected id) only follows once a key frame has arrived and Connection reports encrypted.
     * Reply 100 with flag 0 opens the message dialog; flag 1 moves to the lobby and stores the
     * last int in balances[3].
     */
    @Test
    public void loginRefusesEmptyFieldsThenSendsThemOnceTheKeyCame() throws Exception {
        Profile.getInstance().userField.setText("");
        keys(5, 5);
        assertNotNull("empty name refused", GameCanvas.menu);
        Emulator.press(5);
        Profile.getInstance().userField.setText("lan");
        Profile.getInstance().passwordField.setText("123");
        // Collects every string the password field draws, to prove only the mask reaches the
        // screen.
        StringBuffer drawn = new StringBuffer();
        Profile.getInstance().passwordField.paint(new Graphics() {
            public void drawString(String text, int x, int y, int anchor) {
                drawn.append(text);
            }
        });
        assertEquals("the password is drawn masked", "***", drawn.toString());
        LoginData.selectedId = 7;
        Emulator.press(5);
        // A key frame written raw: type -27, length high byte 0, low byte 2, then the two payload
        // bytes.
        socket.getOutputStream().write(new byte[]{-27, 0, 2, 1, 0});
        // Waits up to about a second for the reader thread to take the key before ticking.
        for (int i = 0; i < 100 && !Connection.getInstance().encrypted; i++) Thread.sleep(10);
        GameCanvas.tick();
        assertEquals("lan123", frame(66).readUTF() + f.readUTF());
        assertEquals(7, f.readInt());
        answer(100, (byte) 0, "Sai mật khẩu");
        assertSame(GameCanvas.messageDialog, GameCanvas.currentDialog);
        answer(100, (byte) 1, 2000000123, "Lan", 150);
        assertSame(LobbyScreen.getInstance(), GameCanvas.currentScreen);
        assertTrue(UserInfo.getInstance().isLoggedIn());
        assertEquals(150, GameMidlet.instance.balances[3]);
    }

    /**
     * Accounts are stored as name|password lines joined by newlines; running the same key sequence
     * twice for "b" must add it only once.
     */
    @Test
    public void savedAccountsRefuseANameAlreadyStored() {
        GameUtil.saveString(Assets.storeKeys[0], "a|1");
        Profile.getInstance().userField.setText("b");
        Profile.getInstance().passwordField.setText("2");
        keys(13, 8, 5);
        GameCanvas.resetState();
        keys(13, 8, 5);
        assertEquals("a|1\nb|2", GameUtil.loadString(Assets.storeKeys[0]));
    }

    /**
     * Collects the menu items RecordMenu offers for the current user.
     */
    private static Vector recordEntries() {
        Vector v = new Vector();
        RecordMenu.addMenuEntries(v);
        return v;
    }

    private static void runRecordEntry() {
        ((MenuItem) recordEntries().elementAt(0)).execute();
    }

    /**
     * Only ids above 2000000000 are saved, as id|name lines. With savedName matching "Minh" the
     * picker preselects that id and shows "Lan.Anh" as "Lan Anh"; choosing the first row selects
     * 2000000001. The last key pair empties the store, leaving only the save entry.
     */
    @Test
    public void recordsAreSavedListedPickedAndDeleted() {
        UserInfo user = UserInfo.getInstance();
        GameFlow.currentUser = user;
        user.id = 2000000000;
        assertEquals("ids up to 2000000000 are not saved", 0, recordEntries().size());
        user.id = 2000000001;
        user.name = "Lan.Anh";
        runRecordEntry();
        user.id = 2000000002;
        user.name = "Minh";
        runRecordEntry();
        assertEquals("2000000001|Lan.Anh\n2000000002|Minh", GameUtil.loadString("records"));
        SettingsSync.savedName = "Minh";
        runRecordEntry();
        assertEquals("Lan Anh", ((MenuItem) GameCanvas.menu.items.elementAt(0)).label);
        assertEquals(2000000002, LoginData.selectedId);
        Emulator.press(5);
        assertEquals(2000000001, LoginData.selectedId);
        runRecordEntry();
        keys(2, 5);
        assertNull(GameUtil.loadString("records"));
        assertEquals("only save is offered", 1, recordEntries().size());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void recordLineWithoutBarThrows() {
        // The second line has no bar, so loading indexes past its split fields.
        RecordMenu.savedRecord = "1|a\n2";
        RecordMenu.loadRecords();
    }

    /** Tables i+1 of 50*i coins, the second locked, on a keypad phone this wide. */
    private static RoomListScreen rooms(int width, int tables) throws IOException {
        GameCanvas.deviceType = 0;
        // Width is swapped in only while the instance is rebuilt, so the grid layout comes from
        // that width while the rest of the canvas keeps its own.
        int saved = GameCanvas.screenWidth;
        GameCanvas.screenWidth = width;
        RoomListScreen.instance = null;
        RoomListScreen.getInstance().roomId = 2;
        GameCanvas.screenWidth = saved;
        // Seven fields per table after the count byte; 3 tables give 22 fields, with table 2
        // costing 50 and locked.
        Object[] fields = new Object[1 + tables * 7];
        fields[0] = (byte) tables;
        for (int i = 0; i < tables; i++) {
            Object[] t = {(byte) (i + 1), (byte) 0, (byte) 2, 50 * i, "" + 50 * i, (byte) (i == 1 ? 1 : 0), (byte) 0};
            System.arraycopy(t, 0, fields, 1 + i * 7, 7);
        }
        answer(102, fields);
        return RoomListScreen.instance;
    }

    /**
     * Walks the lobby and room flow: lobby reply 101 and frame 30, a password join (frame 31 with
     * two bytes then the password), quick join (32), going to a table by number, chat (40, name
     * then text) and leaving (33).
     */
    @Test
    public void roomGridJoinQuickJoinGoToTableChatAndLeave() throws Exception {
        GameMidlet.instance.account = new Account("lan", "1");
        answer(101, "Tiến lên", (byte) 2, (byte) 1, "P1", (byte) 2, "P2");
        LobbyScreen.getInstance().enterFullScreen();
        keys(8, 5);
        assertEquals(2, frame(30).readByte());
        // 100 coins cover the tables of 0, 50 and 100, so none of the joins here is stopped by the
        // coin check.
        GameMidlet.instance.balances[3] = 100;
        rooms(240, 3);
        keys(6, 5);
        type("pw");
        assertEquals("22pw", frame(31).readByte() + "" + f.readByte() + f.readUTF());
        keys(12, 5);
        frame(32);
        keys(12, 8, 5);
        type("7");
        assertEquals("27", frame(31).readByte() + "" + f.readByte() + f.readUTF());
        keys(12, 2, 5);
        type("hi");
        assertEquals("lanhi", frame(40).readUTF() + f.readUTF());
        Emulator.press(13);
        frame(33);
    }

    /**
     * With 50 coins the 50-coin table goes straight to its password box, while the next table, at
     * 100, opens a top-up menu instead.
     */
    @Test
    public void coinCheckAsksToTopUpOnlyAboveTheBalance() throws Exception {
        GameMidlet.instance.balances[3] = 50;
        rooms(240, 3);
        keys(6, 5);
        assertSame("50 coins for a table of 50: its password", GameCanvas.inputBox, GameCanvas.popup);
        GameCanvas.resetState();
        keys(6, 5);
        assertNotNull("100 asks to top up", GameCanvas.menu);
    }

    /**
     * After one step down from the first table the state equals the column count: 3 at width 240
     * and 2 at 176. At 3 columns, 10 and 12 tables both need 4 rows, so the scroll limit matches,
     * while 13 need a fifth row and add 80.
     */
    @Test
    public void gridColumnsFollowTheWidthAndRowsRoundUp() throws Exception {
        rooms(240, 7);
        Emulator.press(8);
        assertEquals(3, RoomListScreen.instance.state);
        rooms(176, 7);
        Emulator.press(8);
        assertEquals(2, RoomListScreen.instance.state);
        rooms(240, 10);
        int fourRows = GameCanvas.scroller.maxScrollX;
        rooms(240, 12);
        assertEquals(fourRows, GameCanvas.scroller.maxScrollX);
        rooms(240, 13);
        assertEquals(fourRows + 80, GameCanvas.scroller.maxScrollX);
    }

    /**
     * DelayedCommand sends frame 37 as int 5, byte 2, the entry's id 9 and a trailing -1. Server
     * record reply 104 only updates names already stored: "b" takes its id above 2000000000, "a"
     * keeps 5 because 2000000000 is not above the limit, and "c" is not added.
     */
    @Test
    public void delayedCommandChatRemovalAndServerRecords() throws Exception {
        new DelayedCommand(new IdNameEntry(9, "x"), 5, (byte) 2).execute();
        assertEquals("529-1", frame(37).readInt() + "" + f.readByte() + f.readInt() + f.readByte());
        ChatService chats = ChatService.getInstance();
        chats.reset();
        chats.open(new Account("a", ""));
        chats.open(new Account("b", ""));
        new SelectProfileAction(new Unit()).execute();
        assertEquals("a", chats.getChat(chats.accounts.size() - 1).name);
        GameUtil.saveString("records", "5|a\n7|b");
        RecordMenu.staticClinitSuperClone();
        answer(104, (byte) 3, "b", 2000000001, "a", 2000000000, "c", 2000000009);
        assertEquals("5|a\n2000000001|b", GameUtil.loadString("records"));
    }
}
