package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.Calendar;

import javax.microedition.lcdui.Image;
import main.GameCanvas;
import main.GameMidlet;
import org.junit.*;

/** The auto helpers against a game server (this test) and the HTTP stand-in. */
public class AutoTest {
    private static int httpPort;
    private ServerSocket listener;
    private DataInputStream in;

    @BeforeClass
    public static void http() throws Exception {
        ServerSocket free = new ServerSocket(0);
        httpPort = free.getLocalPort();
        free.close();
        File values = File.createTempFile("values", ".txt");
        values.deleteOnExit();
        new FileWriter(values).append("-2=7\n-3=9\n").close();
        Thread t = new Thread(() -> {
            try {
                standin.HttpStandIn.main(new String[]{"" + httpPort, values.getPath()});
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        t.setDaemon(true);
        t.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + httpPort);
        System.setProperty("http.nonProxyHosts", "");
    }

    @Before
    public void connect() throws Exception {
        Emulator.start();
        listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Connection.getInstance().open("127.0.0.1", listener.getLocalPort(), Session.getInstance());
        Socket socket = listener.accept();
        socket.setSoTimeout(5000);
        in = new DataInputStream(socket.getInputStream());
        Session.getInstance().connected = true;
        ServerMessageHandler.install();
    }

    @After
    public void close() throws Exception {
        AutoManager.autobkc = AutoEmotionTask.running = KeepAliveTask.running = false;
        Session.getInstance().close();
        listener.close();
        Session.getInstance().messageHandler = null;
        GameCanvas.resetState();
        GameMidlet.instance.display.setCurrent(GameCanvas.canvas);
    }

    /** The next frame of this type the client sent; others are skipped. */
    private DataInputStream frame(int type) throws IOException {
        while (true) {
            byte t = in.readByte();
            byte[] payload = new byte[in.readUnsignedShort()];
            in.readFully(payload);
            if (t == type) return new DataInputStream(new ByteArrayInputStream(payload));
        }
    }

    private static void chat(String from, String text) throws IOException {
        Session.getInstance().dispatch(new DataBuffer((byte) 55, NetworkTest.p(from, text)));
    }

    @Test
    public void theMapsMenuOpensTheAutoMenuAndItsEntriesAct() throws Exception {
        GameFlow.gameStateArg = 3;
        GameFlow.getInstance().showHome();
        Emulator.press(12);
        assertEquals(11, GameCanvas.menu.items.size());
        new MapAction(4).execute();
        DataInputStream f = frame(60);
        assertEquals("3 4 4", f.readInt() + " " + f.readInt() + " " + Zone.getInstance().index);
        new ValueAction(5).execute();
        GameCanvas.inputBox.setText("12");
        GameCanvas.inputBox.action.execute();
        f = frame(60);
        assertEquals("5 12", f.readInt() + " " + f.readInt());
        new ModeAction((byte) 2).execute();
        new hieuungx(0).execute();
        new hieuungx(9).execute();
        GameCanvas.paint(Image.createImage(240, 320).getGraphics());
        assertTrue(hieuung.getInstance().leafOn && wapviphack1.pet == 2);
        new ShowTimeAction().execute();
        assertSame(GameCanvas.messageDialog, GameCanvas.currentDialog);
    }

    @Test
    public void formsShowAndStoreTheValuesAndRefuseABadNumber() throws Exception {
        AutoSettingsScreen s = AutoManager.settings();
        AutoManager.tcuoc = 5000;
        s.showSettingsScreen(4);
        assertEquals("5", AutoSettingsScreen.tcuoc.getString());
        AutoSettingsScreen.tcuoc.setString("7");
        s.commandAction(AutoSettingsScreen.save, AutoSettingsScreen.f2);
        assertEquals(7000, AutoManager.tcuoc);
        AutoManager.tsk = 30;
        s.showSettingsScreen(5);
        AutoSettingsScreen.tsk.setString("300");
        s.commandAction(AutoSettingsScreen.save, AutoSettingsScreen.f3);
        assertEquals(30, AutoManager.tsk);
        s.showSettingsScreen(10);
        AutoSettingsScreen.tdx.setString("01:02:03");
        s.commandAction(AutoSettingsScreen.save, AutoSettingsScreen.f8);
        s.showSettingsScreen(10);
        AutoSettingsScreen.tdx.setString("22:30:0a");
        s.commandAction(AutoSettingsScreen.save, AutoSettingsScreen.f8);
        assertEquals("01:02:03 1 2 3", AutoManager.o_time + " " + AutoManager.o_h + " " + AutoManager.o_m + " " + AutoManager.o_s);
        AutoManager.o_time = null;
        new AutoSettingsScreen();
        assertEquals("01:02:03 1 2 3", AutoManager.o_time + " " + AutoManager.o_h + " " + AutoManager.o_m + " " + AutoManager.o_s);
    }

    @Test
    public void optionZeroRunsTheLoopWhoseHelpersAct() throws Exception {
        wapviphack1.autoXeng = true;
        AutoManager.tcuoc = 0;
        AutoManager.atlo = false;
        AutoManager.settings().showSettingsScreen(0);
        DataInputStream f = frame(61);
        assertEquals("1 0 0", f.readInt() + " " + f.readInt() + " " + f.readInt());
        AutoManager.settings().showSettingsScreen(0);
        assertFalse(AutoManager.autobkc);
        wapviphack1.autoXeng = false;
    }

    @Test
    public void speedFormSwitchesEmotionAndKeepAlive() throws Exception {
        AutoJewelMenu speed = new AutoJewelMenu(5);
        speed.execute();
        speed.cg1.setSelectedIndex(3, true);
        speed.commandAction(speed.save, speed.f);
        assertEquals(20000, AutoJewelMenu.td);
        new ToggleAction(5).execute();
        assertTrue(wapviphack1.autoBanh1);
        new AutoEmotionMenu().execute();
        Emulator.press(5);
        assertEquals(13, frame(62).readInt());
        new SwitchAction(1).execute();
        frame(65);
        assertTrue(KeepAliveTask.running && AutoEmotionTask.running);
    }

    @Test
    public void aTeachersQuestionIsLookedUpAndItsAnswerStored() throws Exception {
        GameMidlet.instance.account = new Account("Lan", "");
        chat("co.giao.tieng.anh", "Thu do nuoc nao - A hay B");
        assertEquals("", frame(63).readUTF());
        chat("co.giao.tieng.anh", "Đáp án: Hoof");
        assertEquals("hồ", frame(63).readUTF());
        chat("co.giao.tieng.anh", "Thu do nuoc nao - A hay B");
        assertEquals("hồ", frame(63).readUTF());
    }

    @Test
    public void valueLookupsFetchEachKeyAndHandTheValuesOnInOrder() throws Exception {
        CommandRouter.attempts = 1;
        new ServerValueCache(true).execute();
        DataInputStream f = frame(60);
        assertEquals("448 1", f.readInt() + " " + f.readInt());
        for (int i = 0; i < 100 && !ServerValueCache.started; i++) Thread.sleep(10);
        Session.getInstance().dispatch(new DataBuffer((byte) 120, new byte[]{2, 0, 1, 1, 0, 1, 2}));
        assertEquals("7 9", frame(43).readInt() + " " + frame(43).readInt());
        // A value whose body comes in two reads and ends in a line break.
        ServerSocket http = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread server = new Thread(() -> {
            while (true) try (Socket c = http.accept()) {
                BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream()));
                while (r.readLine().length() > 0) { }
                c.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 3\r\nConnection: close\r\n\r\n-".getBytes());
                c.getOutputStream().flush();
                Thread.sleep(200);
                c.getOutputStream().write("7\n".getBytes());
            } catch (Exception e) {
                if (http.isClosed()) return;
            }
        });
        server.setDaemon(true);
        server.start();
        System.setProperty("http.proxyPort", "" + http.getLocalPort());
        try {
            Session.getInstance().dispatch(new DataBuffer((byte) 120, new byte[]{2, 0, 1, 3, 0, 1, 4}));
            assertEquals("-7 -7", frame(43).readInt() + " " + frame(43).readInt());
        } finally {
            System.setProperty("http.proxyPort", "" + httpPort);
            http.close();
        }
        new ServerValueCache(false).execute();
        assertTrue(!ServerValueCache.started && ServerValueCache.valueCache.isEmpty());
    }

    @Test
    public void logoutTimeSwitchAndWindow() throws Exception {
        AutoSettingsScreen s = AutoManager.settings();
        assertEquals(3, AutoSettingsScreen.pla("a::b", ":").length);
        AutoManager.o_h = 1;
        AutoManager.o_time = "4:5";
        s.setHT();
        assertEquals(1, AutoManager.o_h);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        AutoManager.atlo = true;
        AutoManager.o_h = AutoManager.o_m = AutoManager.o_s = 0;
        s.autoOut();
        AutoManager.o_h = (hour + 1) % 24;
        s.autoOut();
        assertTrue(AutoManager.atlo && Session.getInstance().connected);
        AutoManager.o_h = hour;
        s.autoOut();
        assertFalse(AutoManager.atlo || Session.getInstance().connected);
    }

    @Test
    public void helpersKeepTheirIntervals() {
        assertTrue(AutoWorker.due(3, 1000, 50000));
        assertFalse(AutoWorker.due(3, 1000, 50999));
        assertTrue(AutoWorker.due(3, 1000, 51000));
    }
}
