/*
 * Drives the game's dialogs and menus headlessly: each test feeds key presses and taps through
 * Emulator, which advances one frame per input, and then checks the static state on GameCanvas or
 * the frames the client wrote to a loopback server. Setup starts the emulator and opens that
 * server connection once, in a static field, so every test in the class reads from the same
 * stream. A test must therefore read each frame it causes, or a later test's frame() will meet a
 * stale one. The helpers read one frame, sample a pixel, and find where a list menu puts its rows
 * on screen.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class DialogsTest {
    /**
     * One stream for the whole class: it is assigned only while null, so the first test to run
     * opens it and every later test reads from it.
     */
    private static DataInputStream server;
    /**
     * A one-element array so the anonymous Action below can set the flag. JUnit 4 builds a new
     * instance for each test, so the flag always starts false.
     */
    private final boolean[] ran = {false};
    private final Action mark = new Action() {
        public void execute() {
            ran[0] = true;
        }
    };

    @Before
    public void showMainMenu() throws Exception {
        Emulator.start();
        // Only the first test opens the socket. Later tests reuse the connection that the client
        // already holds.
        if (server == null) {
            // Port 0 lets the system pick a free port, the backlog is 1, and the socket is bound
            // to loopback only.
            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
            Connection.getInstance().open("127.0.0.1", socket.getLocalPort(), Session.getInstance());
            // accept blocks until the connection that open started arrives, so open has to come
            // first.
            server = new DataInputStream(socket.accept().getInputStream());
        }
        // Set before every test, not only when the socket is first opened.
        Session.getInstance().connected = true;
        LoginScreen.getInstance().show();
    }

    private static DataInputStream frame(int type) throws IOException {
        // Wire format: one type byte, then an unsigned 16-bit big-endian length, then that many
        // payload bytes. The type is asserted before anything else is read.
        assertEquals(type, server.readByte());
        byte[] payload = new byte[server.readUnsignedShort()];
        server.readFully(payload);
        return new DataInputStream(new ByteArrayInputStream(payload));
    }

    private static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        // MIDP getRGB returns ARGB. The mask drops the alpha byte so that colours compare as plain
        // 0xRRGGBB.
        return pixel[0] & 0xFFFFFF;
    }

    /** The middle of entry i of a centred three-entry list menu. */
    private static int entryY(int i) {
        // A row is the font height plus 6. The block of three rows plus 8 pixels is centred
        // vertically, with 4 of those pixels above the first row. Example: font height 14 and
        // screen height 320 give row 20 and a top of (320-60-8)/2+4 = 130, so entry 1 is centred
        // at 130+20+10 = 160.
        int row = GameCanvas.font.getHeight() + 6;
        return (GameCanvas.screenHeight - 3 * row - 8) / 2 + 4 + i * row + row / 2;
    }

    @Test
    public void listMenuWrapsAndRunsTheChoiceByKeyAndTap() {
        // Opens a list menu. entryY assumes it has three entries.
        new MenuAction(-1).execute();
        Emulator.press(2);
        // From the opening focus, key 2 must land on the last index, 2.
        assertEquals("wraps", 2, GameCanvas.menu.focus);
        // Choosing the focused entry must leave values[4] at 0 and bring up the message dialog.
        Emulator.press(5);
        assertEquals(0, Stats.getInstance().values[4]);
        assertSame(GameCanvas.messageDialog, GameCanvas.currentDialog);
        // Clears the dialog so the menu can be opened again and chosen by tapping instead.
        GameCanvas.resetState();
        new MenuAction(-1).execute();
        // Taps the middle of entry 1, which must set values[4] to 2.
        Emulator.tap(GameCanvas.centerX, entryY(1));
        assertEquals(2, Stats.getInstance().values[4]);
    }

    @Test
    public void confirmYesRunsTheActionNoOnlyCloses() throws Exception {
        GameFlow.getInstance().enterFullScreen();
        new OpenDialogAction(new MenuItem("x", 9)).execute();
        Emulator.press(8);
        // Key 8 then key 5 picks an entry that must open a confirmation menu.
        Emulator.press(5);
        assertNotNull("the reset entry asks", GameCanvas.menu);
        Emulator.press(8);
        // The same keys on the confirmation must close it with no further menu.
        Emulator.press(5);
        assertNull(GameCanvas.menu);
        new ConfirmResetGameAction().execute();
        Emulator.press(5);
        // Confirming the game reset sends a RESET_GAME frame whose first byte is 0, and the screen
        // returns to login.
        assertEquals(0, frame(ChatService.RESET_GAME).readByte());
        assertSame(LoginScreen.getInstance(), GameCanvas.currentScreen);
        // A non-zero current game that the state reset must set back to 0.
        GameFlow.currentGame = 7;
        new ConfirmResetStateAction().execute();
        Emulator.press(5);
        assertEquals(0, GameFlow.currentGame);
    }

    @Test
    public void messageDialogPassesCommandsOnAnd120Closes() {
        MessageDialog dialog = GameCanvas.messageDialog;
        // Selects and loads an image pack, and opens the profile, before the message is shown.
        ImageDrawer.selectPack("avatarSV");
        ImageDrawer.flush();
        Profile.getInstance().open();
        dialog.showMessage("Xin chào", 0, 3);
        Emulator.press(5);
        assertNotNull(GameCanvas.menu);
        GameCanvas.menu = null;
        // Enables the input box so that the next frame switches the settings entry to the edit
        // label.
        dialog.box.enabled = true;
        GameCanvas.tick();
        assertEquals(Strings.editLabel, dialog.settingsItem.label);
        // Key 12 must close the dialog entirely.
        Emulator.press(12);
        assertNull(GameCanvas.currentDialog);
        // With a target action, key 5 must run that action, here the flag setter.
        dialog.showMessageWithTarget("?", this.mark, 0);
        Emulator.press(5);
        assertTrue(this.ran[0]);
    }

    @Test
    public void optionListWrapsAndEditsOnlyWhenItCan() throws Exception {
        new ShowMenuTask().execute();
        Emulator.press(5);
        OptionListScreen form = OptionListScreen.getInstance();
        assertSame(form, GameCanvas.currentDialog);
        OptionItem[] f = {new OptionItem(), new OptionItem()};
        form.open(f, "T", Strings.nameFormLabels, null);
        // Records which of the two fields the form focused on opening, so the test does not depend
        // on that choice.
        int at = f[0].isFocused() ? 0 : 1;
        Emulator.press(8);
        // Moving focus also makes the focused field's menu item the form's settings item.
        assertSame(f[1 - at].getMenuItem(), form.settingsItem);
        Emulator.press(8);
        assertTrue("wraps", f[at].isFocused());
        // A disabled field must ignore key 13. The display is checked after 200 ms to see that it
        // stayed on the canvas.
        f[at].enabled = false;
        Emulator.press(13);
        Thread.sleep(200);
        assertSame(GameCanvas.canvas, GameMidlet.instance.display.getCurrent());
        f[at].enabled = true;
        Emulator.press(13);
        // Polls for up to 50 × 20 ms until key 13 on an enabled field switches the display away
        // from the canvas.
        for (int i = 0; i < 50 && GameMidlet.instance.display.getCurrent() == GameCanvas.canvas; i++) {
            Thread.sleep(20);
        }
        assertNotSame(GameCanvas.canvas, GameMidlet.instance.display.getCurrent());
        // Puts the canvas back so the tests that follow still draw and read input on it.
        GameMidlet.instance.display.setCurrent(GameCanvas.canvas);
    }

    @Test
    public void boardConfirmSendsTheCellAndReturns() throws Exception {
        BoardScreen board = BoardScreen.getInstance();
        board.setReturnScreen(LoginScreen.getInstance());
        // A board of 35 zero cells. The two key presses move the cursor before the current game is
        // set.
        board.drawBoard(new int[35]);
        Emulator.press(6);
        Emulator.press(8);
        GameFlow.currentGame = 4;
        Emulator.press(5);
        // The SUBMIT frame carries the current game (4) and then the cell the cursor reached (6).
        DataInputStream move = frame(RoomService.SUBMIT);
        assertEquals(4, move.readInt());
        assertEquals(6, move.readInt());
        assertSame(LoginScreen.getInstance(), GameCanvas.currentScreen);
    }

    @Test
    public void messageListShowsOnlyWithLinesAndCloses() {
        MessageListScreen list = MessageListScreen.getInstance();
        // With no lines the list must not open as a dialog.
        list.onShow();
        assertNull(GameCanvas.currentDialog);
        list.lines = new Vector();
        list.lines.addElement("0Tin");
        list.lines.addElement("Xin chào");
        // Gives the list lines and a size so that onShow opens it and paint has an area to draw.
        list.width = 100;
        list.x = 60;
        list.onShow();
        assertSame(list, GameCanvas.currentDialog);
        list.paint(Image.createImage(GameCanvas.screenWidth, GameCanvas.height).getGraphics());
        Emulator.press(12);
        assertNull(GameCanvas.currentDialog);
    }

    @Test
    public void amountPickerStaysInItsGridThenAsksAndSends() throws Exception {
        // Clears the singleton so the picker starts with a new instance and a fresh selection.
        AmountPickerScreen.instance = null;
        AmountPickerScreen picker = AmountPickerScreen.getInstance();
        picker.init();
        Emulator.press(2);
        // Keys 2 and 4 from the start must leave the selection at index 0, inside the grid.
        Emulator.press(4);
        assertEquals(0, AmountPickerScreen.getSelectedIndex(picker));
        // Taps at offset (130, 80) inside a 186 × 108 box centred on the screen. On a
        // 240-pixel-wide screen, for example, x is 27+130 = 157.
        Emulator.tap((GameCanvas.screenWidth - 186) / 2 + 130, (GameCanvas.height - 108) / 2 + 80);
        Emulator.press(12);
        Emulator.press(5);
        // After key 12 and a confirming key 5, the TRANSFER frame must carry 10000000.
        assertEquals(10000000, frame(RoomService.TRANSFER).readInt());
    }

    @Test
    public void saveNameWantsBothFieldsThenSendsAndGoesBack() throws Exception {
        GameFlow.getInstance().enterFullScreen();
        OptionListScreen form = OptionListScreen.getInstance();
        OptionItem[] f = {new OptionItem(), new OptionItem()};
        form.open(f, "T", Strings.nameFormLabels, new MenuItem(Strings.okLabel, new SaveNameAction(form, "avatarSV", f)));
        // Made current directly so that key presses go to the form.
        GameCanvas.currentDialog = form;
        // Key 5 with both fields empty must raise a menu instead of sending.
        Emulator.press(5);
        assertNotNull(GameCanvas.menu);
        f[0].setText("an");
        Emulator.press(5);
        Emulator.press(5);
        // With only the first field filled, the two presses must still end with a menu showing, so
        // one field is not enough.
        assertNotNull(GameCanvas.menu);
        Emulator.press(5);
        f[1].setText("mk");
        Emulator.press(5);
        // With both fields filled, CREATE_PROFILE carries the pack name and then the two fields,
        // in order.
        DataInputStream profile = frame(ChatService.CREATE_PROFILE);
        assertEquals("avatarSV", profile.readUTF());
        assertEquals("an", profile.readUTF());
        assertEquals("mk", profile.readUTF());
        assertSame(LoginScreen.getInstance(), GameCanvas.currentScreen);
    }

    @Test
    public void slotCursorScrollBarWrappersAndIcons() {
        Settings.getInstance().selection = 0;
        // Holds key 8 so the cursor action moves the selection: 0 must become 5, while 7 must stay
        // 7.
        GameCanvas.keys[8] = true;
        new MoveCursorAction().execute();
        assertEquals(5, Settings.getInstance().selection);
        Settings.getInstance().selection = 7;
        new MoveCursorAction().execute();
        // Releases the held key so that it does not carry into later frames or tests.
        GameCanvas.clearInput();
        assertEquals(7, Settings.getInstance().selection);

        Image image = Image.createImage(10, 120);
        // A range of 200 against 100 visible, at position 50 of 80, drawn at x = 2 into a 10 × 120
        // image. The pixel at (3, 30) must be white.
        ScrollIndicator.getInstance().setRange(200, 100);
        ScrollIndicator.getInstance().updatePosition(50, 80);
        ScrollIndicator.getInstance().draw(image.getGraphics(), 2);
        assertEquals(0xFFFFFF, rgb(image, 3, 30));

        // The action passes through three wrappers and must still reach the flag setter.
        new DelegatingAction(new WrappedAction(new ActionOwner(this.mark))).execute();
        assertTrue(this.ran[0]);

        Vector items = new Vector();
        items.addElement(new SpriteMenuItem("a", this.mark, 0));
        items.addElement(new TileMenuItem("b", 3, 5));
        items.addElement(new TileButton("c", this.mark, new Cell()));
        // Three different kinds of menu item in one list, with no title. It is laid out like the
        // three-row menu that entryY measures.
        Dialog.getInstance().showMenu(null, items);
        Image screen = Image.createImage(GameCanvas.screenWidth, GameCanvas.height);
        Dialog.getInstance().paint(screen.getGraphics());
        // The bitwise AND of the colours at the first two entries' centres must equal 0x303050.
        // This holds when both are painted in that colour.
        assertEquals(0x303050, rgb(screen, GameCanvas.centerX, entryY(0)) & rgb(screen, GameCanvas.centerX, entryY(1)));
    }
}
