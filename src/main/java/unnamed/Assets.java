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
    /**
     * Menu texts by group; group 0 holds the units' sync results at 4 and 5 and the profile
     * menu's entries at 10 and 11; group 1 the farm helpers' results at 4 to 6.
     */
    public static String[][] texts = {{null, null, null, null, "Đã đồng bộ vật nuôi.", "Không có con nào cần đồng bộ.", null, null, null, null, "Tạo nhân vật", "Dùng kiểu 1"},
            {null, null, null, null, "Đã xử lý lượt. Tải lại nông trại?", "Đã chăm sóc xong.", "Đã xử lý lượt."}};
    /** The farm helpers' dialogs: titles (0 ploughing, 2 notices) and 1 the server's silence. */
    public static String[] dialogTitles = {"Làm đất", null, "Thông báo"};
    public static String[] dialogMessages = {null, "Máy chủ chưa trả lời sau 20 giây. Làm lại?"};
    /** 4: no care item is held. */
    public static String[] notices = {null, null, null, null, "Bạn chưa có vật phẩm chăm sóc. Mở cửa hàng?"};
    /** 1: no plot needed the helper. */
    public static String[] statusTexts = {null, "Không có ô đất nào cần chăm sóc."};
    /** Labels over units: 3 not grown, 4 weak, 5 ready; 6: none was ready. */
    public static String[] icons = {null, null, null, "Chưa lớn", "Yếu", "Thu hoạch", "Không có con nào sẵn sàng."};
    /** Labels over buildings in a turn: 1 an item used, 3 nothing to use. */
    public static String[][] animationFrames = {{null, "Đã dùng", null, "Không cần"}};
    /** The most a quantity prompt takes: 0 items (99), 1 repeats (20). */
    public static String[] limitTexts = {"Tối đa 99.", "Tối đa 20 lần."};
    /** The farm's command bars: 0 icon names (image folder), 1 labels. */
    public static String[][] farmCommands = {{null, "care", "tools", "sow"}, {null, "Chăm sóc", "Công cụ", "Gieo hạt", null, "Làm đất"}};
    public static String[][] plantCommands = {{null, null, "sync", "list"}, {null, null, "Đồng bộ", "Danh sách"}};

    static {
        MultiME.classLoaded("Assets");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Assets");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
