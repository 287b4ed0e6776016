package unnamed;

import main.GameCanvas;
import main.GameMidlet;

/**
 * Starts the program once in MicroEmulator's headless device, then stops its loop so that a
 * test runs the frames itself.
 */
final class Emulator {
    private static boolean started;

    static synchronized void start() throws Exception {
        if (!started) {
            org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "--propertiesjad", "game.jad", "main.GameMidlet"});
            for (int i = 0; i < 200 && GameCanvas.canvas == null; i++) {
                Thread.sleep(20);
            }
            GameCanvas.stop();
            Thread.sleep(200);
            started = GameMidlet.instance != null;
        }
    }

    /** Runs frames until the screen is current, at most limit frames; true if it became current. */
    static boolean runUntil(Object screen, int limit) {
        for (int i = 0; i < limit && GameCanvas.currentScreen != screen; i++) {
            GameCanvas.tick();
        }
        return GameCanvas.currentScreen == screen;
    }

    /** A game server for a test: the socket of a connection the session opened to 127.0.0.1. */
    static java.net.Socket connect() throws Exception {
        java.net.ServerSocket listener = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        Connection.getInstance().open("127.0.0.1", listener.getLocalPort(), Session.getInstance());
        java.net.Socket socket = listener.accept();
        listener.close();
        Session.getInstance().connected = true;
        return socket;
    }

    /** A key press seen by the next frame. */
    static void press(int key) {
        GameCanvas.keyPressed(key);
        GameCanvas.tick();
    }

    /** A tap at x, y seen by the next frame. */
    static void tap(int x, int y) {
        GameCanvas.pointerPressed(x, y);
        GameCanvas.pointerReleased(x, y);
        GameCanvas.tick();
    }
}
