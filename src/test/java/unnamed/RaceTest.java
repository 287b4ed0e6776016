/*
 * Feeds match frames straight into Session.dispatch, with PacketRouter as the handler and
 * PacketHandler as the current screen owner. The tests check race state in Match, the lap
 * ChoiceList's keys, drag and flick, the card table, and floating texts, card movers and attached
 * sprite effects. Only the lap popup test opens a real loopback connection, to read the frame the
 * popup sends. Teardown clears floating texts and canvas state, which later tests count.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;

import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;
import org.junit.*;

/** The race, its lap popup, the card table and the match's effects, from the server's frames on. */
public class RaceTest {
    @Before
    public void enterMatch() throws Exception {
        Emulator.start();
        ScreenManager.getInstance().current = PacketHandler.instance;
        PacketHandler.init();
        Session.getInstance().messageHandler = PacketRouter.instance;
    }

    @After
    public void leave() {
        Session.getInstance().messageHandler = null;
        ScreenManager.getInstance().current = null;
        GameCanvas.floatingTexts.removeAllElements();
        GameCanvas.resetState();
    }

    /**
     * Like NetworkTest.p, but it also writes a byte[] raw, without a length, so tests can append
     * prebuilt blocks.
     */
    static void d(int type, Object... fields) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        for (Object f : fields) {
            if (f instanceof Byte) o.writeByte((Byte) f);
            else if (f instanceof Short) o.writeShort((Short) f);
            else if (f instanceof Integer) o.writeInt((Integer) f);
            else if (f instanceof byte[]) o.write((byte[]) f);
            else o.writeUTF((String) f);
        }
        Session.getInstance().dispatch(new DataBuffer((byte) type, b.toByteArray()));
    }

    /**
     * Setup frame 1 with flag 0 carries six slots of id byte, kind byte, position short and target
     * short; slot 3 reads 3, 1, 13, 153, and the trailing short 30 is the duration.
     */
    @Test
    public void theServerSetsUpAndRunsARace() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        for (int i = 0; i < 6; i++) {
            o.writeByte(i);
            o.writeByte(i % 2);
            o.writeShort(10 + i);
            o.writeShort(150 + i);
        }
        d(1, (byte) 0, b.toByteArray(), (short) 30);
        Match m = Match.getInstance();
        assertSame(ArenaScreen.getInstance(), GameCanvas.currentScreen);
        assertEquals("6 3 1 13 153 30", m.slots.length + " " + m.slots[3].id + " " + m.slots[3].kind + " " + m.slots[3].position + " " + m.slots[3].target + " " + m.duration);
        d(2, (short) 4, "Lan", (short) 9, (byte) -1, (byte) 0, (byte) 0);
        assertEquals("Lan 16711680", Board.findActor(4).name + " " + Board.findActor(4).color);
        GameCanvas.showWaiting();
        // Frame 5 marks own slot 4 with score 5 and also clears the waiting menu shown just
        // before.
        d(5, (byte) 4, 5);
        assertEquals("4 5 null", m.ownSlot + " " + m.slots[4].score + " " + GameCanvas.menu);
        GameCanvas.tick();
        assertEquals(1, GameCanvas.floatingTexts.size());
        b.reset();
        // Path block per slot: id, a short 0, a point count of i and 2*i shorts read as x, y
        // pairs. Slot 5 gets x 0, 2, 4, 6, 8 and y 1, 3, 5, 7, 9, so pathY[4] is 9.
        for (int i = 0; i < 6; i++) {
            o.writeByte(i);
            o.writeShort(0);
            o.writeByte(i);
            for (int k = 0; k < 2 * i; k++) {
                o.writeShort(k);
            }
        }
        // Slot 0 gets no points and keeps its target 150 from the setup frame.
        d(1, (byte) 1, (byte) 0, b.toByteArray(), (short) 20, (short) 60);
        assertEquals("5 9 0 150 60", m.slots[5].pathX.length + " " + m.slots[5].pathY[4] + " " + m.slots[0].pathX.length + " " + m.slots[0].target + " " + m.timeLimit);
        d(1, (byte) 1, (byte) 1, new byte[]{1, 0, 7, 0, 8, 0, 0, 0, 0, 0}, (short) 20, (short) 50);
        assertEquals("7 8 50", m.slots[0].pathX[0] + " " + m.slots[0].pathY[0] + " " + m.timeLimit);
        // Flag 0 on frame 8 shows no lap list, while flag 1 with entries opens a ChoiceList.
        d(8, (byte) 0);
        assertNull(GameCanvas.popup);
        d(8, (byte) 1, (short) 7, "Vòng 1");
        assertTrue(GameCanvas.popup instanceof ChoiceList);
        d(9, "Về đích");
        assertNotNull(GameCanvas.menu);
        // Result frame: rank byte, name, a byte, then four ints for score, reward, bonus and
        // total.
        d(10, (byte) 2, "An", (byte) 0, 1, 2, 3, 4);
        MatchResult r = m.result;
        assertEquals("2 An 1 2 3 4", r.rank + " " + r.name + " " + r.score + " " + r.reward + " " + r.bonus + " " + r.total);
    }

    /**
     * Listens on a free loopback port so the lap request can be read as it leaves the client.
     * Selection wraps both ways from 7, a downward drag of 5 pixels per tick lands on 8, and
     * confirming sends frame 90.
     */
    @Test
    public void theLapPopupMovesByKeysAndDragThenAsksForTheLap() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Connection.getInstance().open("127.0.0.1", server.getLocalPort(), Session.getInstance());
        Socket socket = server.accept();
        // Set by hand so the popup's send goes out on this connection.
        Session.getInstance().connected = true;
        ChoiceList list = new ChoiceList(new short[]{7, 8, 9}, new String[]{"a", "b", "c"});
        GameCanvas.popup = list;
        Emulator.press(2);
        assertEquals(9, list.getSelected());
        Emulator.press(8);
        assertEquals(7, list.getSelected());
        int x = GameCanvas.centerX, y = (GameCanvas.screenHeight - 190) / 2 + 90;
        GameCanvas.pointerPressed(x, y);
        // Drag flag and pointer position are set after each tick, so the next tick sees the
        // movement.
        for (int k = 0; k < 8; k++, y += 5) {
            GameCanvas.tick();
            GameCanvas.pointerDragged = true;
            GameCanvas.pointerY = y;
        }
        GameCanvas.pointerDragged = false;
        assertEquals(8, list.getSelected());
        Emulator.press(12);
        assertNull(GameCanvas.popup);
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Read unencrypted, as no key frame was sent here; the short is the payload length, 4 + 4
        // + 1 = 9, for the player id, the chosen 8 and a byte 1.
        assertEquals("90 9 " + GameMidlet.game.playerId + " 8 1", in.readByte() + " " + in.readShort() + " " + in.readInt() + " " + in.readInt() + " " + in.readByte());
        GameCanvas.popup = new ChoiceList(new short[]{7}, new String[]{"a"});
        Emulator.press(13);
        assertNull(GameCanvas.popup);
        Session.getInstance().close();
        socket.close();
        server.close();
    }

    /**
     * Five upward moves of 10 pixels and a release 50 higher leave momentum, and the 60 ticks let
     * it run out before the top row is pressed.
     */
    @Test
    public void aQuickFlickScrollsALongLapList() {
        ChoiceList list = new ChoiceList(new short[]{1, 2, 3, 4, 5, 6}, new String[]{"a", "b", "c", "d", "e", "f"});
        GameCanvas.popup = list;
        int x = GameCanvas.centerX, top = (GameCanvas.screenHeight - 190) / 2 + 80, y = top + 60;
        GameCanvas.pointerPressed(x, y);
        for (int k = 0; k < 5; k++, y -= 10) {
            GameCanvas.tick();
            GameCanvas.pointerDragged = true;
            GameCanvas.pointerY = y;
        }
        GameCanvas.tick();
        GameCanvas.pointerDragged = false;
        GameCanvas.pointerReleased(x, y - 50);
        for (int k = 0; k < 60; k++) {
            GameCanvas.tick();
        }
        GameCanvas.pointerPressed(x, top + 15);
        GameCanvas.tick();
        GameCanvas.pointerDragged = true;
        GameCanvas.tick();
        assertEquals("the flick carried the list to its end", 4, list.getSelected());
        GameCanvas.popup = null;
        GameCanvas.clearInput();
    }

    /**
     * Deal frame 20 lists the 13 card indices out of order, yet the hand holds 0 first and 51
     * last, so it is reordered on arrival. Playing two cards leaves 11 and starts the mode. Frames
     * 49 and 50 clear the played pile and show three cards, and 51 sets a score and adds a
     * floating text. 53 with cards shows them under an overlay dialog; without cards it clears
     * them.
     */
    @Test
    public void theCardTableDealsPlaysClearsScoresAndEndsAHand() throws Exception {
        byte[] hand = {51, 0, 13, 4, 8, 9, 20, 24, 30, 33, 40, 44, 48};
        d(20, (byte) 4, (byte) 0, (byte) 1, hand, 10);
        CardTable t = CardTable.getInstance();
        assertSame(t, GameCanvas.currentScreen);
        assertEquals("13 0 51 false", t.hand.size() + " " + ((SmoothMover) t.hand.elementAt(0)).index + " " + ((SmoothMover) t.hand.elementAt(12)).index + " " + Mode.started);
        d(21, (byte) 4, (byte) 0, 10, (byte) 2, new byte[]{8, 9}, 11);
        assertEquals("11 2 true true", t.hand.size() + " " + t.played.size() + " " + Mode.started + " " + t.waiting);
        d(49, (byte) 4, (byte) 0, 12, 2, (byte) 1);
        d(50, (byte) 4, (byte) 0, 12, (byte) 3, new byte[]{1, 2, 3});
        assertEquals("0 3 false true", t.played.size() + " " + t.shown.size() + " " + t.waiting + " " + t.ready[2]);
        d(51, (byte) 4, (byte) 0, 12, (byte) 2, -3, 97);
        assertEquals("97 1", t.scores[2] + " " + GameCanvas.floatingTexts.size());
        d(54, (byte) 4, (byte) 0, "Xin chào");
        // frames of another mode, or for a controller not registered, are left alone
        d(54, (byte) 5, (byte) 0, "khác");
        d(54, (byte) 4, (byte) 1, "khác");
        assertEquals("Xin chào", t.message);
        d(53, (byte) 4, (byte) 0, 13, hand);
        assertEquals(13, t.shown.size());
        assertEquals(GameState.OVERLAY + " true", GameCanvas.mode + " " + (GameCanvas.currentDialog != null));
        d(53, (byte) 4, (byte) 0, 13);
        assertEquals(0, t.shown.size());
    }

    /**
     * Reads a private FloatingText field by reflection, returned with a trailing space so several
     * values join in one assertion.
     */
    static String text(FloatingText t, String name) throws Exception {
        java.lang.reflect.Field f = FloatingText.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(t) + " ";
    }

    /**
     * Numbers become signed text such as +5 and -3. A text stays in the list before each of 41
     * updates, rising from y 100 to 65, and is gone after the 41st. A SmoothMover's five steps end
     * with currentX on targetX 20. An attached sprite sits at its actor's x plus offsetX, 40 + 2,
     * and removes itself once that actor is gone.
     */
    @Test
    public void theEffectsRiseMoveAndLeave() throws Exception {
        FloatingText t = new FloatingText(50, 100, 5, 0, null, 0, -1, 0);
        assertEquals("+5 -3  Hạng ", text(t, "text") + text(new FloatingText(0, 0, -3, 0, null, 0, -1, 0), "text")
            + text(new FloatingText(0, 0, 0, 0, null, 0, -1, 0), "text") + text(new FloatingText(0, 0, "Hạng", 0, 0, 0), "text"));
        GameCanvas.floatingTexts.addElement(t);
        for (int i = 0; i < 41; i++) {
            assertTrue(GameCanvas.floatingTexts.contains(t));
            FloatingText.updateAll();
        }
        assertEquals("false 65 ", GameCanvas.floatingTexts.contains(t) + " " + text(t, "y"));
        SmoothMover card = new SmoothMover((byte) 6);
        card.targetX = 20;
        String steps = card.column + " " + card.row + " " + card.section;
        for (int i = 0; i < 5; i++) {
            steps += " " + card.step();
        }
        assertEquals("2 1 1 1 1 1 0 -1 20", steps + " " + card.currentX);
        GameCanvas.pauseFrames = 0;
        ImageDrawer.selectPack("avatarSV");
        ImageDrawer.flush();
        Actor racer = new Actor(30);
        racer.x = 40;
        Board.actors.addElement(racer);
        SpriteEffect e = new SpriteEffect();
        e.spriteId = Assets.raceEffect;
        e.targetId = 30;
        e.offsetX = 2;
        Board.attachedEffects.addElement(e);
        // A 9 by 9 image supplies a Graphics to paint into; only the effect's position and list
        // membership are checked.
        javax.microedition.lcdui.Graphics g = Image.createImage(9, 9).getGraphics();
        e.paint(g);
        assertEquals(42, e.x);
        Board.actors.removeElement(racer);
        e.paint(g);
        assertFalse(Board.attachedEffects.contains(e));
    }
}
