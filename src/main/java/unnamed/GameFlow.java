package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The game flow: the screen a running game is played on, and what the game does between
 * screens (resuming after a pause, whether joining asks for enough coins).
 */
public final class GameFlow extends BaseScreen3 {
    private static GameFlow instance;
    /** The id of the game being played, which a board's move is sent for. */
    public static int currentGame;
    /** Whether a room asks the player for its entry coins before joining. */
    public static boolean coinCheck = true;
    public static String restoredText;
    /** Whether offers are taken without asking (the sound menu then changes the balance by a tenth). */
    public static boolean autoConfirm;
    /** The entry the room menu offers for topping up. */
    public MenuItem extraItem = new MenuItem(Strings.topUpLabel, new TopUpAction());

    static {
        MultiME.classLoaded("GameFlow");
    }

    public static GameFlow getInstance() {
        if (instance == null) {
            instance = new GameFlow();
        }
        return instance;
    }

    /** Back from a pause: the game runs again, and nothing pressed meanwhile counts. */
    public static void resume() {
        Platform.paused = false;
        GameCanvas.clearInput();
    }

    /** Forgets the game being played. */
    public final void reset() {
        currentGame = 0;
        restoredText = null;
    }

    /** Each frame the effects run; those that have run their time go. */
    public final void onHide() {
        for (int i = effects.size() - 1; i >= 0; i--) {
            if (!((HitEffect) effects.elementAt(i)).update()) {
                effects.removeElementAt(i);
            }
        }
    }

    /** The effects shown on the map (HitEffect). */
    public static Vector effects = new Vector();
    /** The level waiting to be entered, the one chosen, the one to ask for next, or -1. */
    public static int pendingLevel = -1;
    public static int levelSelected = -1;
    public static int nextLevel = -1;
    /** The item to ask for once the level's state arrives, or -1. */
    public static int pendingItem = -1;
    /** The argument of the last game state the server sent. */
    public static int gameStateArg;
    /** The farm saved on the phone, put back when its map opens. */
    public static byte[] saveData;
    /** The levels offered for choosing, by index. */
    public static int[] levelIds = new int[0];
    /** Whether the player is in PK (fighting) mode. */
    public static boolean pkHit;
    /** Set while the level the server answered with is being prepared. */
    public boolean busy;

    /** A character the server sent: it replaces the one with the same id. */
    public static void addCharacter(GameCharacter character) {
        kill(character.id);
        CharacterManager.characters.addElement(character);
    }

    /** The character leaves the map. */
    public static void kill(int id) {
        GameCharacter character = CharacterManager.findCharacter(id);
        if (character != null) {
            CharacterManager.characters.removeElement(character);
        }
    }

    private static String nameOf(int id) {
        GameCharacter character = CharacterManager.findCharacter(id);
        return character != null ? character.name : String.valueOf(id);
    }

    /** A PK notice (its text by number) naming the other fighter. */
    public static void pkKill(byte notice, int attackerId) {
        GameCanvas.showNotice(Strings.pkNotices[notice] + " " + nameOf(attackerId));
    }

    /** The character shows the effect with this id under its name. */
    public static void showEffect(int id, byte effect) {
        GameCharacter character = CharacterManager.findCharacter(id);
        if (character != null) {
            character.effect = effect;
        }
    }

    /** The character now wears the item of this template too. */
    public final void updateUserItem(int charId, int itemId, short templateId, String name, int adminLevel, byte itemLevel) {
        GameCharacter character = CharacterManager.findCharacter(charId);
        if (character != null) {
            character.addEquipment(new Slot(templateId));
        }
    }

    /** The character's items are replaced by the item of this template. */
    public final void replaceUserItem(int charId, int itemId, short templateId, String name, short objId) {
        GameCharacter character = CharacterManager.findCharacter(charId);
        if (character != null) {
            character.equipment.removeAllElements();
            character.addEquipment(new Slot(templateId));
        }
    }

    /** The player's avatar wears these items now. */
    public final void receiveItems(int[] items) {
        GameMidlet.game.slots.removeAllElements();
        for (int i = 0; i < items.length; i++) {
            GameMidlet.game.addSlot(new Slot((short) items[i]));
        }
        GameMidlet.game.refresh();
    }

    /** Where a character is: its name and the map. */
    public final void showNotice(int charId, int mapId) {
        GameCanvas.showNotice(nameOf(charId) + " " + Strings.atMapLabel + " " + mapId);
    }

    /** Out of the room: the game is forgotten and the main menu shows. */
    public static void leaveRoom() {
        getInstance().reset();
        GameCanvas.menuScreen.show();
    }

    /** The map with its characters. */
    public final void showHome() {
        enterFullScreen();
    }

    public final void showLobby() {
        LobbyScreen.getInstance().enterFullScreen();
    }

    /** Asks the server for the pending level; its game state brings it. */
    public static void enterPendingLevel() {
        GameCanvas.showWaiting();
        Network.getInstance().request(pendingLevel, -1);
    }

    public static void loadLevel(int id) {
        levelSelected = pendingLevel = id;
        enterPendingLevel();
    }

    /** The characters, the effects and the HUD's panel over the background. */
    public final void paint(Graphics g) {
        GameCanvas.background.paint(g);
        for (int i = 0; i < CharacterManager.characters.size(); i++) {
            ((GameCharacter) CharacterManager.characters.elementAt(i)).paint(g);
        }
        for (int i = 0; i < effects.size(); i++) {
            ((HitEffect) effects.elementAt(i)).paint(g);
        }
        GameCanvas.hud.paintPanel(g);
        super.paint(g);
    }

    /** The player's coins and gems, as the store holds them. */
    public static String footerText() {
        return GameCanvas.formatPrice(Store.getCoins(Store.getInstance()), Store.getGems(Store.getInstance()), false);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameFlow");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        restoredText = null;
        effects = new Vector();
    }
}
