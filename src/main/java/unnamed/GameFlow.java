package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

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

    /** The map with its characters; the game state's argument is the map's number. */
    public final void showHome() {
        Board.currentMap = gameStateArg;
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
        wapviphack1.paintEffects(g);
        GameCanvas.hud.paintPanel(g);
        super.paint(g);
    }

    /** Who is logged in, or null. */
    public static UserInfo currentUser;

    /** The map's right soft key opens the item list, the left one the auto menu. */
    private GameFlow() {
        this.settingsItem = new MenuItem(Strings.itemsLabel, 130);
        this.backItem = new MenuItem(Strings.menu, new AutoMenu());
    }

    /** The map's name; the target focused in the targets tab; whether the character's value shows
     * (app property Debug=1); the mark drawn before a stat's value. */
    public String title = "";
    public static Entry selectedEntry;
    public static boolean debugMode;
    public static Image separatorImage;

    private static void open(int screen, String[] titles, Vector[] tabs, int style) {
        Hud.getInstance().open(screen == 130 ? Strings.itemsLabel : Strings.itemScreens[screen - 131], titles, tabs, style, new MenuItem(null, screen));
    }

    /** The entries of a menu opened here take the same ids as the soft keys. */
    public final void onPointerDown(int id, int param) {
        onPointerUp(id, param);
    }

    /**
     * The item entries' ids (from the map or the HUD): 2 closes the item list, 8 sends the shop
     * item param, 13 opens the menu of store item param, 17 opens screen param to choose an item
     * to wear, 18 opens screen param, 130 the item list, 131-135 the item screens, 140 the menu of
     * bag slot param, 141 the swap form, 150 the menu of the focused target.
     */
    public final void onPointerUp(int id, int param) {
        Vector v = new Vector();
        Vector w = new Vector();
        Vector x = new Vector();
        switch (id) {
            case 2:
                GameCanvas.goBack();
                return;
            case 8:
                new SelectAction((ItemEntry) GameData.targets.elementAt(param)).execute();
                return;
            case 13: {
                ItemCount item = (ItemCount) Game.gridItems.elementAt(param);
                v.addElement(new MenuItem(Strings.gridActions[0], new SelectAction2(this, item)));
                v.addElement(new MenuItem(Strings.gridActions[1], new ConfirmAction(item)));
                Dialog.getInstance().show(v, 2);
                return;
            }
            case 17:
                Hud.busy = true;
                // fall through: the screen opens
            case 18:
                onPointerUp(param, 0);
                return;
            case 130: {
                if (Game.itemIcon == null) {
                    Game.itemIcon = getFrame(2000).image;
                }
                Vector slots = GameMidlet.game.slots;
                v.addElement(new IconItem(Strings.itemScreens[0], new MenuItem(null, 131), (short) 0));
                v.addElement(new IconItem(Strings.itemScreens[1], new MenuItem(null, 132), (short) 1));
                v.addElement(new SpriteButton(Strings.itemScreens[2], new MenuItem(null, 133), 2));
                v.addElement(new ImageMenuItem(Strings.itemScreens[3], 134, new ImageSet(slots.isEmpty() ? 0 : ((Slot) slots.elementAt(0)).itemId)));
                v.addElement(new SlotIconButton(Strings.itemScreens[4], 135, 3));
                v.addElement(new IconItem(Strings.closeLabel));
                open(id, new String[] {Strings.itemsLabel}, new Vector[] {v}, 1);
                return;
            }
            case 131: {
                // bag slots open their menu; worn ones come off; the discard tab leaves out
                // categories 30 and 40, as the remove command does
                ItemActionCommand remove = new ItemActionCommand(this, GameData.bag, 0, 1);
                for (int i = 0; i < GameData.bag.size(); i++) {
                    Slot slot = (Slot) GameData.bag.elementAt(i);
                    Entry entry = getEntry(slot.itemId);
                    if (entry != null) {
                        v.addElement(new InventorySlotItem(Strings.selectLabel, new MenuItem(null, 140, i), slot, v.size(), 1));
                        if (entry.category != 30 && entry.category != 40) {
                            x.addElement(new InventorySlotItem(Strings.selectLabel, remove, slot, x.size(), 1));
                        }
                    }
                }
                for (int i = 0; i < GameMidlet.game.slots.size(); i++) {
                    Slot slot = (Slot) GameMidlet.game.slots.elementAt(i);
                    if (getEntry(slot.itemId) != null) {
                        w.addElement(new InventorySlotItem(Strings.selectLabel, new TakeOffAction((short) i), slot, w.size(), 0));
                    }
                }
                open(id, Strings.bagTabs, new Vector[] {v, w, x}, 0);
                return;
            }
            case 132: {
                // the slots' items, then the shop's (numbered as TargetMenuItem reads them: past the fixed
                // items); the priced cells, then the store's items
                for (int i = 0; i < Game.slotItems.size(); i++) {
                    v.addElement(new MenuItemView(Strings.selectLabel, new SlotAction(i), (ItemCount) Game.slotItems.elementAt(i), i));
                }
                for (int i = 0; i < GameData.targets.size(); i++) {
                    ItemEntry entry = (ItemEntry) GameData.targets.elementAt(i);
                    v.addElement(new TargetMenuItem(Strings.selectLabel, new TargetAction(entry), entry, v.size() - GameData.fixedItems.length));
                }
                Vector extra = Game.getExtraItems();
                for (int i = 0; i < extra.size(); i++) {
                    Cell cell = (Cell) extra.elementAt(i);
                    w.addElement(new ItemMenuItem(Strings.selectLabel, new RemoveAction(cell.col), cell, i));
                }
                for (int i = 0; i < Game.gridItems.size(); i++) {
                    w.addElement(new GridItem(Strings.selectLabel, i, i));
                }
                open(id, Strings.shopTabs, new Vector[] {v, w}, 0);
                return;
            }
            case 133: {
                // the map's targets, then the shop's items to send
                for (int i = 0; i < GameData.itemDefs.length; i++) {
                    v.addElement(new TrackedTargetItem(this, Strings.selectLabel, new MenuItem(null, 150), GameData.itemDefs[i], (byte) i));
                }
                for (int i = 0; i < GameData.targets.size(); i++) {
                    v.addElement(new ItemButton(Strings.selectLabel, i, (ItemEntry) GameData.targets.elementAt(i), i));
                }
                open(id, new String[] {Strings.itemScreens[2]}, new Vector[] {v}, 0);
                return;
            }
            case 134: {
                Vector[] pages = new Vector[GameData.pages.size()];
                String[] titles = new String[pages.length];
                for (int i = 0; i < pages.length; i++) {
                    pages[i] = new Vector();
                    pages[i].addElement(GameData.pages.elementAt(i));
                    titles[i] = Strings.pageTitles[i];
                }
                if (separatorImage == null) {
                    separatorImage = getFrame(2001).image;
                }
                debugMode = "1".equals(GameMidlet.instance.getAppProperty("Debug"));
                open(id, titles, pages, 2);
                return;
            }
            case 135: {
                for (int i = 0; i < GameData.bag.size(); i++) {
                    Slot slot = (Slot) GameData.bag.elementAt(i);
                    if (getEntry(slot.itemId) != null) {
                        v.addElement(new InventorySlotItem(Strings.selectLabel, new EquipItemAction(slot.itemId, 1, i), slot, v.size(), 1));
                    }
                }
                open(id, new String[] {Strings.bagTabs[0]}, new Vector[] {v}, 0);
                return;
            }
            case 140: {
                Slot slot = (Slot) GameData.bag.elementAt(param);
                for (int mode = 1; mode <= 3; mode++) {
                    v.addElement(new MenuItem(Strings.slotActions[mode - 1], new UseOrStoreItemAction(mode, 1, slot)));
                }
                v.addElement(new MenuItem(Strings.slotActions[3], 141));
                Dialog.getInstance().show(v, 2);
                return;
            }
            case 141: {
                OptionItem[] fields = {new OptionItem(), new OptionItem()};
                fields[0].setMode(3);
                fields[1].setMode(3);
                GameCanvas.swapSelection = fields;
                OptionListScreen form = OptionListScreen.getInstance();
                form.open(fields, Strings.slotActions[3], Strings.swapLabels, new MenuItem(Strings.okLabel, new SwapSlotsAction(this, fields)));
                GameCanvas.currentDialog = form;
                return;
            }
            case 150:
                v.addElement(new MenuItem(Strings.markActions[0], new SelectAction3(selectedEntry)));
                v.addElement(new MenuItem(Strings.markActions[1], new ReleaseTargetAction(this, selectedEntry)));
                Dialog.getInstance().show(v, 2);
                return;
        }
    }

    private static Entry getEntry(short id) {
        return ImageDrawer.getEntry(id);
    }

    private static Frame getFrame(int id) {
        return ImageDrawer.getFrame(id);
    }

    /** The store item is the one to ask for once the place the server is asked for arrives. */
    public final void handleSelect(ItemCount unit) {
        pendingItem = unit.id;
        GameCanvas.showWaiting();
        Network.getInstance().request(gameStateArg, -1);
    }

    /** The target is no longer followed: it leaves the targets tab. */
    public static void releaseTarget(short id) {
        Vector kept = new Vector();
        for (int i = 0; i < GameData.itemDefs.length; i++) {
            if (GameData.itemDefs[i].id != id) {
                kept.addElement(GameData.itemDefs[i]);
            }
        }
        GameData.itemDefs = new ItemEntry[kept.size()];
        kept.copyInto(GameData.itemDefs);
        Hud.getInstance().settingsItem.execute();
    }

    /** The swap form's two numbers are bag slots (from 1), not the same, and the form is open. */
    public static boolean canSwap(OptionItem[] slots) {
        int first = slots[0].getId();
        int second = slots[1].getId();
        int size = GameData.bag.size();
        return slots == GameCanvas.swapSelection && first != second && first >= 1 && second >= 1 && first <= size && second <= size;
    }

    /** The last detail line of a shop item: the player's coins. */
    public static String footerText() {
        int[] coins = GameMidlet.instance.balances;
        return Strings.balanceLabel + GameCanvas.formatPrice(coins[0], coins[1], false);
    }

    public static void selectEntry(Entry entry) {
        selectedEntry = entry;
    }

    /** Moves on to the map. */
    public final void advance() {
        showHome();
    }

    /** A label ending at x, the separator mark at x, y and the value after it. */
    public static void drawText(Graphics g, String text, int x, int y, int value) {
        int textY = y + separatorImage.getHeight() / 2 - GameCanvas.font.getHeight() / 2;
        GameCanvas.font.drawString(g, text, x - 2, textY, 1);
        g.drawImage(separatorImage, x, y, 0);
        GameCanvas.font.drawString(g, String.valueOf(value), x + separatorImage.getWidth() + 2, textY, 0);
    }

    /** Asks for a number under the prompt; OK sends it as request id's argument (ValueAction). */
    public final void submit(String prompt, int id) {
        GameCanvas.inputBox.show(prompt, new MenuItem(null, id, this), 3);
    }

    /** The number typed for submit's request id; a text that is no number is not sent. */
    public final void onKeyRelease(int id) {
        try {
            Network.getInstance().request(id, Integer.parseInt(GameCanvas.inputBox.getText().trim()));
        } catch (NumberFormatException e) {
        }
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
