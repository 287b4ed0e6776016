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
     * The option menu: 1 its entry in the auto menu, 2-4 its entries (options 1, 2 and the
     * default 0), 5 the notice that the choice is kept. Entries no code reads yet are null.
     */
    public static String[] optionTexts = {null, "Tùy chọn", "Kiểu 1", "Kiểu 2", "Mặc định", "Đã lưu lựa chọn."};
    /** The auto menu's (AutoMenu) entries, in group 1: info, time, value, tools, effects, switches. */
    public static String[][] menuLabels = {null,
            {"Thông tin", "Giờ", "Giá trị", "Tiện ích", "Hiệu ứng", "Công tắc"}};
    /**
     * The saved records (RecordMenu): 0 their store, 1 saved, 2 the first one saved, 3 delete all,
     * 4 all deleted, 5 the list's entry, 6 the save entry.
     */
    public static String[] recordTexts = {"records", "Đã lưu thêm.", "Đã lưu.", "Xóa tất cả", "Đã xóa tất cả.", "Danh sách đã lưu", "Lưu lại"};
    /** Stores: 0 the saved accounts (SaveAccountAction), one "name|password" a line. */
    public static String[] storeKeys = {"accounts"};

    /** The sprite the race plays over a racer whose score changes, and over the winner. */
    public static short raceEffect = 40;
    /** The most that may be asked for at once: 0 of a farm item, 1 of a repeated item use. */
    public static String[] limitTexts = {"Tối đa 99.", "Tối đa 20."};

    /** The auto menu (AutoMenu and its lists). startLabel opens the auto's entries (autoLabels, options 0-10). */
    public static String startLabel = "Auto";
    public static String[] autoLabels = {"Bật/Tắt Auto", "Cài đặt", "Bật mở rương", "Tắt mở rương", "Auto cuốc",
            "Auto ăn bánh mì", "Auto đánh", "Săn NPC", "Auto dùng thuốc", "Auto dùng pháo", "Hẹn giờ đăng xuất"};
    /** 0-8 ToggleAction's switches 1-9, 9-13 the tools, 14 and 15 AutoMenu's two switches (SwitchAction 2 and 1). */
    public static String[] commandLabels = {"Nhận quà", "Auto ném xu", "Auto ném lượng", "Kích hoạt sự kiện",
            "Auto bánh mì nhỏ", "Auto bánh mì vừa", "Auto bánh mì lớn", "Auto xẻng", "Bán lấy lượng", "Auto Jewel",
            "Auto cảm xúc", "Trả lời trong ngoặc", "Tra giá trị", "Xóa giá trị", "Trả lời câu hỏi", "Giữ kết nối"};
    /** hieuungx's effects 0-6, then the pets, the aura (15) and the house (16). */
    public static String[] effectLabels = {"Lá bay", "Tuyết rơi", "Hoa rơi", "Thiên thạch", "Mưa", "Sấm chớp",
            "Pháo 7 màu", "Thú cưng", "Hào quang", "Xây nhà"};
    public static String[] onOff = {"Tắt", "Bật"};
    public static String zoneLabel = "Khu";
    /** The greeting of each hour band (ShowTimeAction). */
    public static String[] greetings = {"Khuya rồi, nghỉ ngơi thôi!", "Chào buổi sáng!", "Chào buổi trưa!",
            "Chào buổi chiều!", "Chào buổi tối!", "Đêm rồi, ngủ ngon nhé!"};
    /** Prompts by group; group 1 at 2: the value sent (ValueAction). */
    public static String[][] promptTexts = {null, {null, null, "Nhập giá trị"}};
    /** Each switch's name, then its notices on and off: 0 Auto Jewel, 1 keep-alive, 2 quiz answers, 3 in brackets. */
    public static String[][] toggleTexts = {{"Auto Jewel", "Đã bật Auto Jewel.", "Đã tắt Auto Jewel."},
            {"Giữ kết nối", "Đã bật giữ kết nối.", "Đã tắt giữ kết nối."},
            {"Trả lời câu hỏi", "Đã bật trả lời câu hỏi.", "Đã tắt trả lời câu hỏi."},
            {"Trả lời trong ngoặc", "Đã bật trả lời trong ngoặc.", "Đã tắt trả lời trong ngoặc."}};
    public static String[] infoLabels = {"Auto: ", "Phòng ", "bàn ", "Đăng xuất: ", "khu "};
    /** The settings form's five sell/merge choices (LoopTask). */
    public static String[] jewelChoices = {"Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T",
            "Bán Ngọc Huyền Bí", "Bán K.C.X + N.H.B"};
    /**
     * The bag items the auto uses, found by name: 0-2 breads 1-3, 3 the potion, then the jewels:
     * 4 K.C.X, 5 K.C.H.V, 6 K.C.T, 7 N.H.B; npcName the NPC the hunt looks for.
     */
    public static String[] autoItems = {"Bánh mì nhỏ", "Bánh mì vừa", "Bánh mì lớn", "Thuốc", "Kim Cương Xanh",
            "Kim Cương Hy Vọng", "Kim Cương Tím", "Ngọc Huyền Bí"};
    public static String npcName = "Thần Tài";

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
