package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * The session's handler while a table game runs (game state 12): every frame goes to the
 * listener that PacketHandler.init set, then is put back to its start, so that the screen's
 * handler (ScreenManager.current) reads it whole.
 */
public final class PacketRouter extends BaseHandler {
    public static PacketRouter instance = new PacketRouter();
    public PacketListener listener;

    static {
        MultiME.classLoaded("PacketRouter");
    }

    public final void handleMessage(DataBuffer message) {
        this.listener.handlePacket(message);
        try {
            message.getInputStream().reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PacketRouter");
        instance = new PacketRouter();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
