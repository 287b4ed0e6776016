package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public final class GameController {

    public static boolean menuOpen;

    static {
        MultiME.classLoaded("aw");
    }

    /**
     * Hiển thị thông tin thông báo
     * @param message chuỗi thông báo
     */
    public static void showMessage(String message) {
        GameCanvas.showMessage(message);
    }

    /**
     * Đặt lại chế độ chơi
     */
    public static void resetGame() {
        GameMidlet.instance.setPlayerName(GameMidlet.instance.account.getName());

        GameCanvas.prepareSwitch();
        if (ImageDrawer.selectedLevel == -1) {
            MusicPlayer.getInstance().stop();
        } else {
            GameFlow.getInstance().showLobby();
        }
        MusicPlayer.getInstance().playMusic(GameMidlet.instance.display);
        ImageDrawer.cache = new Hashtable();
        ImageDrawer.cacheB = new Hashtable();
    }

    /**
     * Hiển thị Menu
     * @param title Tên menu
     * @param text nội dung văn bản
     */
    public final void showMenu(String title, String text) {
        PasswordPrompt prompt = new PasswordPrompt(text);
        Vector vector;
        (vector = new Vector()).addElement(new MenuItem(Strings.selectLabel, prompt));
        vector.addElement(new MenuItem(Strings.cancelLabel, new ResumeAction()));
        GameCanvas.hud.setVisible(false);
        GameCanvas.showMenu(title, vector);
        menuOpen = true;
    }

    /**
     * Xử lí giao diện trạng thái game
     * @param state trạng thái game
     */
    public static void handleGameState(byte state) {
        if (GameMidlet.lastHandler == 9) {
            menuOpen = false;
        }
        MultiME.out.println("doGetHandler: " + state + "    " + GameFlow.pendingLevel);
        if (ScreenManager.getInstance().current != null) {
            switch (state) {
                case 11:
                    CharacterManager.clear();
                    Board.currentMap = -1;
                    Network.getInstance().request(21, 0);
                    if (GameFlow.levelSelected != -1) {
                        GameCanvas.showWaiting();
                        MusicPlayer.getInstance().play(0);
                    }
                    break;

                case 12:                    
                    if (PacketHandler.instance == null){
                        PacketHandler.instance = new PacketHandler();
                    }
                    ScreenManager.getInstance().current = PacketHandler.instance;
                    PacketHandler.init();
                    Session.getInstance().messageHandler = PacketRouter.instance;
                    MessageWriter messageWriter = ChatService.getInstance();
                    GameCanvas.showWaiting();
                    messageWriter.begin((byte)1);
                    messageWriter.send();
                    break;

                case 3:                    
                    GameReset.reset();
                    GameFlow.getInstance();
                    GameFlow.leaveRoom();
                    break;

                case 10:
                    if (LoginScreen.instance == null){
                        LoginScreen.instance = new LoginScreen();
                    }
                    ScreenManager.getInstance().current = LoginScreen.instance;
                    if (GameData.selectedIndex == -1) {
                        MessageWriter messageWriter2;
                        (messageWriter2 = Actions.getInstance()).begin((byte) 51);
                        messageWriter2.write(ImageDrawer.levelCount);
                        messageWriter2.send();
                    } else if (Game.session == null) {
                        Actions.getInstance().requestData();
                    } else {
                        Network.getInstance().request(25, 0);
                        Game.reload();
                        Game.getInstance().start(GameMidlet.instance.display, false);
                    }
                    break;
                case 9:
                    ServerMessageHandler.install();
                    if (Board.mode != -1) {
                        Board.pendingMode = -1;
                    } else {
                        if (Platform.paused) {
                            GameCanvas.dismissPopup();
                            GameFlow.resume();
                            GameCanvas.hideMenus();
                        } else {
                            if (GameMidlet.lastHandler == 12) {
                                Board.nextScreen = 24;
                                Board.selected = -1;
                                Network.getInstance().request(GameFlow.gameStateArg, -1);
                            } else if (GameMidlet.lastHandler == 3) {
                                GameCanvas.dismissPopup();
                                Network.getInstance().request(GameFlow.gameStateArg, -1);
                            } else if (GameFlow.pendingLevel != -1) {
                                GameFlow.getInstance();
                                GameFlow.enterPendingLevel();
                            } else if (GameFlow.nextLevel != -1) {
                                GameCanvas.showWaiting();
                                Network.getInstance().request(GameFlow.nextLevel, -1);
                                GameFlow.nextLevel = -1;
                            } else {
                                GameFlow.getInstance().showHome();
                            }
                        }
                    }
                    break;

                case 8:
                    GameFlow gameFlow = GameFlow.getInstance();
                    gameFlow.busy = true;
                    GameCanvas.prepareSwitch();
                    if (GameFlow.pendingItem != -1) {
                        ChatService.getInstance().requestItem(GameFlow.pendingItem);
                        GameFlow.pendingItem = -1;
                    }
                    else if (GameFlow.pendingLevel != -1) {
                        GameCanvas.renderer.drawLevel(57 + GameFlow.pendingLevel);
                        if (GameCanvas.hasSavedData && Board.currentMap == 57) {
                            (GameCanvas.saveLoader = new SaveLoader()).load(GameFlow.saveData);
                        }
                        GameMidlet.instance.setState(4);
                        GameCanvas.hideMenus();
                    } else {
                        GameFlow.getInstance().showLobby();
                        GameCanvas.hideMenus();
                    }
                    break;
                default:
                    break;
            }
        }
        GameMidlet.lastHandler = state;
    }

    /**
     * Hiển thị tùy chọn lựa chọn trong game
     * @param action mã tùy chọn
     * @param type loại tùy chọn
     * @param arr mảng nội dung tùy chọn
     */
    public final void showSelection(int action, byte type, String[] arr) {
        if (GameCanvas.menuTarget != null) {
            GameCanvas.menuTarget = null;
        }
        GameCanvas.hideMenus();
        Vector vector = new Vector();
        for (int i = 0; i < arr.length; i++) {
            vector.addElement(new MenuItem(arr[i], new SelectionHandler(i, action, type)));
        }
        Dialog.getInstance().show(vector, 0);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("aw");
    }

    public static void staticSuperCleaningRoutine() {
        menuOpen = false;
    }
}
