/*
 * Exercises the item screens against a loopback connection. Setup opens the connection, installs
 * the message handler, goes home, and dispatches item definitions plus six further messages,
 * giving the bag, the shop and the character data. Tests open screens by id through onPointerUp,
 * press keys, and check the detail lines, the tab sizes and the frames the client writes. Teardown
 * closes the session and drops the handler so the next test starts a fresh connection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import javax.microedition.lcdui.Image;
import main.GameCanvas;
import main.GameMidlet;
import org.junit.*;

/** The item screens reached from the map, with item data as a server on 127.0.0.1 sends it. */
public class ItemsTest {
    private Socket socket;
    private DataInputStream in;
    /**
     * The HUD singleton, held once. The tests read its tabs and current tab after actions change
     * them.
     */
    private final Hud hud = Hud.getInstance();

    private static void d(int type, Object... fields) throws IOException {
        Session.getInstance().dispatch(new DataBuffer((byte) type, NetworkTest.p(fields)));
    }

    private static void def(int id, int category, int type, int level, int parent) throws IOException {
        // Defines an item by id, category, type, level and parent. The name is "n" plus the id,
        // and the other fields are fixed.
        d(110, (short) id, (byte) category, (byte) type, (short) 0, "n" + id, (byte) level, (short) 5, 30, 1, "d", 1000 + id, (short) parent, (short) 3, (short) 4, 7);
    }

    @Before
    public void start() throws Exception {
        Emulator.start();
        socket = Emulator.connect();
        in = new DataInputStream(socket.getInputStream());
        // Installed before the messages below, because they go through its dispatch.
        ServerMessageHandler.install();
        GameFlow.getInstance().showHome();
        def(11, 1, 20, 4, -1);
        def(41, 25, 0, 1, -1);
        def(40, 30, 0, 1, -2);
        def(50, 25, 0, 1, -1);
        def(60, 0, 0, 6, -2);
        d(111, (byte) 0, (byte) 1, (short) 60);
        d(111, (byte) 1, (byte) 1, (short) 50);
        d(111, (byte) 2, (byte) 1, (short) 50);
        // Sent after the definitions so the ids it names (11, 41, 40) already exist.
        d(112, (byte) 3, (short) 11, (byte) 25, "Mới", (short) 41, (byte) 0, "", (short) 40, (byte) 0, "");
        d(113, (byte) 0, (byte) 1, 50, 3, (byte) 0, "Gói", "x");
        d(113, (byte) 1, (byte) 1, 200, 12, (byte) 0, "", "");
        d(113, (byte) 2, (byte) 1, 200, 1, (byte) 0, "", "");
        d(114, (short) 200, (short) 2003, (byte) 1, (byte) 1, (byte) 1, "Ruộng", (short) 50, (short) 0);
        d(115, "Lan", (byte) 7, (byte) 45, 1200, 15, (byte) 10, 5, (byte) 0, (byte) 0, (short) 50, (short) 2002,
                (short) 40, (short) 25, (short) 12, (short) 3, "tin", 500, 20);
        d(116, (short) 2003, (byte) 3, (byte) 10, "up", "foot");
    }

    @After
    public void stop() throws Exception {
        Session.getInstance().close();
        socket.close();
        // Drops the handler so that the next test's install starts clean.
        Session.getInstance().messageHandler = null;
        GameCanvas.resetState();
    }

    private DataInputStream frame(int type) throws IOException {
        byte[] head = new byte[3];
        in.readFully(head);
        assertEquals(type, head[0]);
        // Joins the two length bytes as an unsigned big-endian value: bytes 0x01 and 0x02 give
        // 258.
        byte[] payload = new byte[(head[1] & 0xff) << 8 | head[2] & 0xff];
        in.readFully(payload);
        return new DataInputStream(new ByteArrayInputStream(payload));
    }

    private static void open(int screen) {
        // Screen ids 131 to 135 are passed as the x of a pointer release.
        GameFlow.getInstance().onPointerUp(screen, 0);
    }

    private static void paint() {
        GameCanvas.paint(Image.createImage(GameCanvas.screenWidth, GameCanvas.height).getGraphics());
    }

    private static String details() {
        StringBuffer text = new StringBuffer();
        // Joins the HUD detail lines with "|", which is the form the assertions compare.
        for (int i = 0; i < Hud.details.size(); i++) text.append(i > 0 ? "|" : "").append(Hud.details.elementAt(i));
        return text.toString();
    }

    @Test
    public void theMapsSoftKeyOpensTheItemTabsAndTheFocusShowsDetails() throws Exception {
        Emulator.press(13);
        assertSame(hud, GameCanvas.currentScreen);
        // Key 13 on the map must open the HUD with six entries in its first tab.
        assertEquals(6, hud.tabs[0].size());
        paint();
        Emulator.press(5);
        // The first entry's details show condition 75%, the kind and name, a label, and level 4,
        // as the definitions and the bag give them.
        assertEquals("Độ bền: 75%|[Giáp] n11|Mới|Cấp: 4", details());
        Emulator.press(6);
        assertEquals("Độ bền: 100%|n41|Cấp: 1", details());
        // Opens and paints each of the five screens, checking only that they draw without
        // throwing.
        for (int screen = 131; screen <= 135; screen++) {
            open(screen);
            paint();
        }
    }

    @Test
    public void choosingAnEntryRunsItsAction() throws Exception {
        open(132);
        Emulator.press(5);
        DataInputStream f = frame(81);
        // Choosing the first shop entry must send a type-81 frame for item 50 with count 3.
        assertEquals("50 3", f.readShort() + " " + f.readByte());
        Emulator.press(6);
        Emulator.press(5);
        GameCanvas.inputBox.setText("2");
        // Confirms the input box and then runs its action. Two type-80 frames follow, the first
        // for item 50 with count 1.
        GameCanvas.inputBox.commandAction(null, null);
        GameCanvas.inputBox.action.execute();
        assertEquals("50 1", (f = frame(80)).readShort() + " " + f.readByte());
        frame(80);
        GameFlow.getInstance().onPointerUp(17, 135);
        // Opening screen 135 must set the busy flag, and the frame after the next key must clear
        // it.
        assertTrue(Hud.busy);
        Emulator.press(5);
        assertEquals(11, frame(85).readShort());
        assertFalse(Hud.busy);
        open(131);
        Emulator.press(5);
        for (int i = 0; i < 3; i++) Emulator.press(8);
        Emulator.press(5);
        // Filling both fields of the swap must send a type-75 frame with 1 and 3, then drop the
        // selection.
        GameCanvas.swapSelection[0].setText("1");
        GameCanvas.swapSelection[1].setText("3");
        Emulator.press(5);
        assertEquals("1 3", (f = frame(75)).readInt() + " " + f.readInt());
        assertNull(GameCanvas.swapSelection);
        open(133);
        Emulator.press(5);
        Emulator.press(8);
        Emulator.press(5);
        // The last sequence must leave no item definitions.
        assertEquals(0, GameData.itemDefs.length);
    }

    @Test
    public void removingAnItemAsksThenTellsTheServerAndBothListsLoseIt() throws Exception {
        open(131);
        Emulator.press(3);
        Emulator.press(3);
        // Two presses of key 3 reach the third tab, which must start with two entries.
        assertEquals(2, hud.tabs[2].size());
        Emulator.press(5);
        Emulator.press(5);
        DataInputStream f = frame(74);
        // Confirming the removal sends a type-74 frame with 11 and 0. Both the bag and the tab
        // must then lose one entry.
        assertEquals("11 0", f.readInt() + " " + f.readInt());
        assertEquals(2, GameData.bag.size());
        assertEquals(1, hud.tabs[2].size());
    }

    @Test
    public void theCharacterPagesDraw() throws Exception {
        open(134);
        assertEquals(5, hud.tabs.length);
        for (int i = 0; i < 5; i++) {
            paint();
            // Five presses of key 6 over five tabs must bring the HUD back to tab 0.
            Emulator.press(6);
        }
        assertEquals(0, hud.tab);
        assertEquals("Lan 15 500", GameMidlet.game.names[0] + " " + GameMidlet.game.bonusFlat + " " + GameMidlet.instance.balances[0]);
    }

    @Test
    public void removalLeavesOutCategories30And40AndConsumablesOutsideKind1() {
        Hud.selectedIndex = 1;
        // With index 1, entry 0 of the bag must not open a menu while entry 1 must. With index 2,
        // entry 1 must not.
        new ItemActionCommand(GameFlow.getInstance(), GameData.bag, 0, 1).execute();
        assertNull(GameCanvas.menu);
        new ItemActionCommand(GameFlow.getInstance(), GameData.bag, 1, 1).execute();
        assertNotNull(GameCanvas.menu);
        GameCanvas.resetState();
        Hud.selectedIndex = 2;
        new ItemActionCommand(GameFlow.getInstance(), GameData.bag, 1, 1).execute();
        assertNull(GameCanvas.menu);
    }

    @Test
    public void aTargetShowsItsDetailsPastTheLeadingEntriesAndARefreshKeepsTabAndFocus() throws Exception {
        open(132);
        Emulator.press(6);
        // Details for a shop entry: name with count, price, description, and the player's
        // balances.
        assertEquals("n50(5 cái)|Giá: 30 xu, 1 lượng|d|Bạn có: 500 xu, 20 lượng", details());
        open(132);
        // Reopening the same screen keeps the focus, and after key 3 it also keeps the tab.
        assertEquals(1, Hud.selectedIndex);
        Emulator.press(3);
        open(132);
        assertEquals(1, hud.tab);
    }

    @Test
    public void countsLeaveOutItemsInUseAndConditionIsWhatWearLeaves() {
        // An index past the extra items makes the grid item show a field's name and its count of
        // 11.
        Hud.selectedIndex = Game.getExtraItems().size();
        new GridItem("", 0, 0).onSelect();
        assertEquals("Ruộng|Số lượng: 11", details());
        Hud.selectedIndex = 0;
        new InventorySlotItem("", null, (Slot) GameData.bag.elementAt(0), 0, 0).onSelect();
        // The same bag entry that gave level 4 on the map screen must now show level 7.
        assertEquals("Độ bền: 75%|[Giáp] n11|Mới|Cấp: 7", details());
        // A zero amount is still printed as "0 xu", and a zero first amount does not hide the
        // second one.
        assertEquals("0 xu|2 lượng", GameCanvas.formatPrice(0, 0, false) + "|" + GameCanvas.formatPrice(0, 2, false));
    }
}
