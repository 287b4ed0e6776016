package unnamed;

import multime.MultiME;

/**
 * The names of the game's resources.
 */
public final class Assets {
    /** The folder, under the resource path, of the single images. */
    public static String imageDir = "img";
    /** The texts in the resource pack: 0 the help, 1 the messages. */
    public static String[] fileNames = {"help", "messages"};
    /**
     * The option menu: 2-4 its entries (options 1, 2 and the default 0), 5 the notice that the
     * choice is kept. Entries no code reads yet are null.
     */
    public static String[] optionTexts = {null, null, "Kiểu 1", "Kiểu 2", "Mặc định", "Đã lưu lựa chọn."};
    /** Menu texts by group; group 0 holds the profile menu's entries at 10 and 11. */
    public static String[][] texts = {{null, null, null, null, null, null, null, null, null, null, "Tạo nhân vật", "Dùng kiểu 1"}};
    /**
     * The saved records (RecordMenu): 0 their store, 1 saved, 2 the first one saved, 3 delete all,
     * 4 all deleted, 5 the list's entry, 6 the save entry.
     */
    public static String[] recordTexts = {"records", "Đã lưu thêm.", "Đã lưu.", "Xóa tất cả", "Đã xóa tất cả.", "Danh sách đã lưu", "Lưu lại"};
    /** Stores: 0 the saved accounts (hl), one "name|password" a line. */
    public static String[] storeKeys = {"accounts"};

    /** The sprite the race plays over a racer whose score changes, and over the winner. */
    public static short raceEffect = 40;
    /** The most that may be asked for at once: 0 of a farm item, 1 of a repeated item use. */
    public static String[] limitTexts = {"Tối đa 99.", "Tối đa 20."};

    static {
        MultiME.classLoaded("Assets");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Assets");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
