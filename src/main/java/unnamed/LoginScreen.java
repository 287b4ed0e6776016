package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The main menu, where the player logs in, and the handler of the login's and the lobby's
 * answers while it is ScreenManager.current. Soft keys: exit; "Kết nối", the login form (user
 * and password: its OK connects and, once the server's key has come, sends the login); the menu
 * (the avatar, saving the typed account (SaveAccountAction), the saved records (RecordMenu)).
 * Server frames (type: fields): 100 login answer: bool ok, then int id, utf name, int coins if
 * ok, else utf reason; 101 the rooms: utf game, byte count, then byte id, utf name each;
 * 102 the room's tables: byte count, then byte number, byte picture, byte players, int coins,
 * utf text, bool locked, bool playing each; 103 the coins: int; 104 records: byte count, then
 * utf key, int value each (SettingsSync).
 */
public final class LoginScreen extends BaseScreen3 implements MessageHandler {
    public static LoginScreen instance;
    /** Set by the form's OK until the login frame goes out. */
    private boolean loginPending;

    static {
        MultiME.classLoaded("LoginScreen");
    }

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    public LoginScreen() {
        this.backItem = new MenuItem(Strings.exit, 0);
        this.playItem = new MenuItem(Strings.connectLabel, 1);
        this.settingsItem = new MenuItem(Strings.menu, 2);
    }

    public final void show() {
        enterFullScreen();
    }

    public final void onPointerUp(int id, int param) {
        switch (id) {
            case 0:
                GameMidlet.instance.exit();
                return;
            case 1: {
                Profile profile = Profile.getInstance();
                OptionListScreen form = OptionListScreen.getInstance();
                form.open(new OptionItem[]{profile.userField, profile.passwordField}, Strings.loginLabel,
                        Strings.nameFormLabels, new MenuItem(Strings.loginLabel, 3));
                GameCanvas.currentDialog = form;
                return;
            }
            case 2: {
                Vector items = new Vector();
                items.addElement(new MenuItem(Strings.avatarLabel, 4));
                items.addElement(new MenuItem(Strings.saveAccountLabel, new SaveAccountAction()));
                items.addElement(new MenuItem(Assets.startLabel, new AutoMenu()));
                RecordMenu.addMenuEntries(items);
                Dialog.getInstance().show(items, 2);
                return;
            }
            case 3:
                login();
                return;
        }
    }

    /** The menu's avatar entry. */
    public final void onPointerDown(int id, int param) {
        if (id == 4) {
            Profile.getInstance().open();
        }
    }

    /** The form's OK: both fields are needed; then this screen takes the answers. */
    private void login() {
        String user = Profile.getInstance().userField.getText();
        String password = Profile.getInstance().passwordField.getText();
        if (user.equals("")) {
            GameCanvas.showNotice(Strings.emptyFieldErrors[0]);
            return;
        }
        if (password.equals("")) {
            GameCanvas.showNotice(Strings.emptyFieldErrors[1]);
            return;
        }
        GameCanvas.currentDialog = null;
        GameMidlet.instance.account = new Account(user, password);
        ScreenManager.getInstance().current = this;
        try {
            if (!Session.getInstance().connected) {
                Session.getInstance().connect();
            }
            this.loginPending = true;
            GameCanvas.showWaiting();
        } catch (IOException e) {
            GameCanvas.showNotice(Strings.connectFailed);
        }
    }

    /** Each frame: the login goes out once the server's key has come. */
    public final void onHide() {
        if (this.loginPending && Connection.getInstance().encrypted) {
            this.loginPending = false;
            Account account = GameMidlet.instance.account;
            Network.getInstance().login(account.name, account.password, LoginData.selectedId);
        }
    }

    public final void handleMessage(DataBuffer message) {
        try {
            DataInputStream in = message.getInputStream();
            switch (message.type) {
                case 100: {
                    GameCanvas.closeLoading();
                    if (!in.readBoolean()) {
                        GameCanvas.showMessage(in.readUTF());
                        return;
                    }
                    UserInfo user = UserInfo.getInstance();
                    user.id = in.readInt();
                    user.name = in.readUTF();
                    setCoins(in.readInt());
                    user.loggedIn = true;
                    GameFlow.currentUser = user;
                    SettingsSync.savedName = user.name;
                    GameFlow.getInstance().showLobby();
                    return;
                }
                case 101: {
                    TitleBar.gameName = in.readUTF();
                    Vector rooms = new Vector();
                    for (int i = in.readByte(); i > 0; i--) {
                        rooms.addElement(new IdNameEntry(in.readByte(), in.readUTF()));
                    }
                    LobbyScreen.getInstance().rooms = rooms;
                    LobbyScreen.getInstance().selected = 0;
                    return;
                }
                case 102:
                    showTables(in);
                    return;
                case 103:
                    setCoins(in.readInt());
                    return;
                case 104: {
                    Vector records = new Vector();
                    for (int i = in.readByte(); i > 0; i--) {
                        records.addElement(new ScoreEntry(in.readUTF(), in.readInt()));
                    }
                    SettingsSync.applyRecords(records);
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setCoins(int coins) {
        UserInfo.getInstance().balance = coins;
        GameMidlet.instance.balances[3] = coins;
    }

    /** The room's tables as the room list's grid. */
    private static void showTables(DataInputStream in) throws IOException {
        Vector tables = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            TableInfo table = new TableInfo();
            table.number = in.readByte();
            table.tile = in.readByte();
            table.players = in.readByte();
            table.stake = in.readInt();
            table.text = in.readUTF();
            table.locked = in.readBoolean();
            table.playing = in.readBoolean();
            tables.addElement(table);
        }
        if (RoomListScreen.renderer == null) {
            RoomListScreen.renderer = new TileSheet(image("imgBan"), 48, 48);
            RoomListScreen.cursorImage2 = image("imgChonBan");
        }
        RoomListScreen rooms = RoomListScreen.getInstance();
        rooms.setItems(tables);
        rooms.enterFullScreen();
        rooms.layout();
    }

    private static Image image(String name) throws IOException {
        return MultiME.createImage(Strings.getResourcePath() + "/on/" + name + ".on", "LoginScreen");
    }

    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        GameCanvas.mainFont.drawString(g, Strings.gameTitle, GameCanvas.centerX, GameCanvas.screenHeight / 3, 2);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("LoginScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
