package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * The lobby, after login: the rooms the server offers (LoginScreen fills them). Up and down move
 * the cursor, the middle key or a tap enters the room (its tables are asked for), the left key
 * logs out.
 */
public final class LobbyScreen extends BaseScreen3 {
    public static LobbyScreen instance;
    /** The rooms (IdNameEntry), and the one the cursor is on. */
    public Vector rooms = new Vector();
    public int selected;

    static {
        MultiME.classLoaded("LobbyScreen");
    }

    public static LobbyScreen getInstance() {
        if (instance == null) {
            instance = new LobbyScreen();
        }
        return instance;
    }

    public LobbyScreen() {
        this.backItem = new MenuItem(Strings.exit, new LogoutAction());
        this.playItem = new MenuItem(Strings.selectLabel, 1);
    }

    public final void onHide() {
        // nothing counts frames on this screen
    }

    private static int rowY(int i) {
        return Camera.titleBarHeight + 6 + i * (GameCanvas.font.getHeight() + 6);
    }

    public final void update() {
        int count = this.rooms.size();
        if (count > 0 && GameCanvas.isKeyPressed(2)) {
            this.selected = (this.selected + count - 1) % count;
        } else if (count > 0 && GameCanvas.isKeyPressed(8)) {
            this.selected = (this.selected + 1) % count;
        }
        for (int i = 0; i < count; i++) {
            if (GameCanvas.wasTappedIn(0, rowY(i), GameCanvas.screenWidth, GameCanvas.font.getHeight() + 6)) {
                this.selected = i;
                onPointerUp(1, 0);
                return;
            }
        }
        super.update();
    }

    /** Enters the room under the cursor: the room list refreshes it. */
    public final void onPointerUp(int id, int param) {
        if (id == 1 && this.selected < this.rooms.size()) {
            RoomListScreen tables = RoomListScreen.getInstance();
            tables.roomId = (byte) ((IdNameEntry) this.rooms.elementAt(this.selected)).id;
            tables.onPointerDown(1, -1);
        }
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        TitleBar.drawTitle(g, Strings.lobbyTitle + " " + TitleBar.gameName);
        for (int i = 0; i < this.rooms.size(); i++) {
            if (i == this.selected) {
                g.setColor(0x5A3CA0);
                g.fillRect(0, rowY(i), GameCanvas.screenWidth, GameCanvas.font.getHeight() + 6);
            }
            GameCanvas.font.drawString(g, ((IdNameEntry) this.rooms.elementAt(i)).name, GameCanvas.centerX, rowY(i) + 3, 2);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LobbyScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
