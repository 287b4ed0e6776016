package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * The farm's store: the board cell it builds on (taken from the chosen cell when it opens), the
 * label of the last order, the player's coins and gems, the farm's phase (2: no turns left), and
 * its list: the items of a page (their category; -1: every page) to build on the cell
 * (BuildAction), saving the session (SessionSaveTask), and the purchases the server offers
 * (SendRequestTask). Saving keeps the farm's cells, in SaveLoader's format, to put back when the
 * farm's map opens.
 */
public final class Store {
    private static Store instance;
    private int cellX;
    private int cellY;
    public String label;
    private int coins;
    private int gems;
    public int page = -1;
    public int phase;
    public Vector items = new Vector();
    /** The purchases the server offers (Pending: code and text). */
    public static Vector offers = new Vector();

    static {
        MultiME.classLoaded("Store");
    }

    public static Store getInstance() {
        if (instance == null) {
            instance = new Store();
        }
        return instance;
    }

    static int cellX(Store store) {
        return store.cellX;
    }

    static int cellY(Store store) {
        return store.cellY;
    }

    static void setLabel(Store store, String label) {
        store.label = label;
    }

    static void saveSession(Store store) {
        store.save();
    }

    static int getCoins(Store store) {
        return store.coins;
    }

    static void setCoins(Store store, int coins) {
        store.coins = coins;
    }

    static int getGems(Store store) {
        return store.gems;
    }

    static void setGems(Store store, int gems) {
        store.gems = gems;
    }

    /** The purchase goes to the server as a request (frame 48) and names the last order. */
    static void sendPurchase(Store store, int code, String text) {
        ChatService.getInstance().sendRequest(code, text);
        store.label = text;
    }

    public final void show(int page, int focus) {
        this.page = page;
        this.cellX = Game.selectedCell.column;
        this.cellY = Game.selectedCell.row;
        refreshList();
        GameCanvas.showMenu(this.label != null ? this.label : Strings.storeTitle, this.items);
        if (focus >= 0 && focus < this.items.size()) {
            Dialog.getInstance().focus = focus;
        }
    }

    public final void refreshList() {
        this.items.removeAllElements();
        for (int i = 0; i < GameData.targets.size(); i++) {
            ItemEntry entry = (ItemEntry) GameData.targets.elementAt(i);
            if (this.page == -1 || entry.category == this.page) {
                this.items.addElement(new MenuItem(entry.name, new BuildAction(this, entry, entry.name)));
            }
        }
        this.items.addElement(new MenuItem(Strings.saveLabel, new SessionSaveTask(this)));
        for (int i = 0; i < offers.size(); i++) {
            Pending offer = (Pending) offers.elementAt(i);
            this.items.addElement(new MenuItem(offer.text, new SendRequestTask(new Request(this), offer.code, offer.text)));
        }
        // the open item tabs are built again from the changed list
        Hud hud = Hud.getInstance();
        if (GameCanvas.currentScreen == hud && hud.settingsItem != null) {
            hud.settingsItem.execute();
        }
    }

    public final void save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(Game.cells.size());
            for (int i = 0; i < Game.cells.size(); i++) {
                Cell cell = (Cell) Game.cells.elementAt(i);
                out.writeShort(cell.col);
                out.writeShort(cell.gridX);
                out.writeShort(cell.gridY);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        GameFlow.saveData = bytes.toByteArray();
        GameCanvas.hasSavedData = true;
        Game.pendingCount = 0;
        this.label = Strings.savedLabel;
    }

    public final void setPhase(int phase) {
        this.phase = phase;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Store");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        offers = new Vector();
    }
}
