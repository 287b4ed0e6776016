package unnamed;

import multime.MultiME;

/**
 * The interface texts and resource paths.
 */
public final class Strings {
    public static String gameTitle = "Trò chơi";
    public static String menuTitle = "Tùy chọn";
    public static String firstOption = "Về menu chính";
    public static String secondOption = "Thoát ra";
    public static String playLabel = "Chọn";
    public static String modeLabel = "Kiểu";
    public static String itemLabel = "Trang phục";
    public static String selectLabel = "Chọn";
    public static String closeLabel = "Đóng";
    public static String okLabel = "OK";
    public static String yesLabel = "Có";
    public static String noLabel = "Không";
    public static String avatarLabel = "Nhân vật";
    public static String editLabel = "Nhập";
    public static String back = "Quay lại";
    public static String confirmLabel = "Xác nhận";
    public static String resetLabel = "Chơi lại";
    public static String resetConfirm = "Bạn có chắc muốn chơi lại từ đầu không?";
    /** The errors of the name form: 0 the first field is empty, 1 the second. */
    public static String[] emptyFieldErrors = {"Bạn chưa nhập tên.", "Bạn chưa nhập mật khẩu."};
    /** The name form's labels, one or two lines each. */
    public static String[][] nameFormLabels = {{"Tên", ""}, {"Mật khẩu", ""}};
    public static String topUpLabel = "Nạp Xèng";
    public static String connectionLost = "Mất kết nối với máy chủ.";
    public static String join = "Vào bàn";
    public static String quickPlay = "Chơi nhanh";
    public static String menu = "Menu";
    public static String exit = "Thoát";
    public static String chat = "Chat";
    public static String loading = "Đang tải...";
    public static String passwordPrompt = "Mật khẩu bàn";
    public static String goToTablePrompt = "Số bàn";
    public static String shopPrompt = "Mã thẻ";
    /** The resource pack that holds the game's texts and images. */
    public static String resourceName = "/data.pak";
    /** The sound menu's waits: 0 short, 1 medium, 2 long. */
    public static String[] choiceLabels = {"Chờ ngắn", "Chờ vừa", "Chờ lâu"};
    public static String clearLabel = "Luôn bỏ qua";
    public static String connectLabel = "Kết nối";
    public static String connectFailed = "Không kết nối được máy chủ.";
    public static String alertMessage = "Tài khoản đã đăng nhập ở nơi khác. Kết nối sẽ đóng.";
    public static String statusTitle = "Trạng thái";
    public static String cancelLabel = "Hủy";
    public static String tradeOffer = "mời giao dịch:";
    public static String hitLabel = "Trúng";
    public static String criticalLabel = "Chí mạng";
    /** PK notices by the server's number: 0 the player fell to, 1 the player beat. */
    public static String[] pkNotices = {"Bạn bị hạ gục bởi", "Bạn đã hạ gục"};
    public static String atMapLabel = "đang ở khu vực";
    public static String lobbyTitle = "Sảnh chờ";
    public static String mapLabel = "Bản đồ";
    public static String farmTitle = "Nông trại";
    public static String loginLabel = "Đăng nhập";
    public static String saveAccountLabel = "Lưu tài khoản";
    /** The race: the lap popup's title, the time left, the result's lines (rank, name, score, reward, bonus, total). */
    public static String lapTitle = "Chọn vòng đua";
    public static String timeLeft = "Còn";
    public static String racerLabel = "Tay đua";
    public static String[] resultLabels = {"Hạng", "Người nhất", "Điểm", "Thưởng", "Thêm", "Tổng"};
    /** The card table: the end of a hand (the winner's id follows), the ready mark, the card ranks and suits. */
    public static String resultText = "Ván kết thúc. Người thắng:";
    public static String readyLabel = "Sẵn sàng";
    public static String[] rankLabels = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    public static String[] suitLabels = {"\u2660", "\u2663", "\u2666", "\u2665"};
    /** The items' texts: the HUD's detail lines and panels. */
    public static String[] bonusLabels = {"Thưởng: ", "Thêm: "};
    public static String conditionLabel = "Độ bền: ";
    public static String costLabel = "Giá trị: ";
    public static String countLabel = "Số lượng: ";
    /** 0 the map, 2 the level or stat line; 1 no code reads yet. */
    public static String[] fieldLabels = {"Khu vực: ", null, "Cấp"};
    public static String iconLabel = "Huy hiệu";
    public static String labelPrefix = "Loại: ";
    public static String infoPrefix = "Chủ: ";
    public static String labelSuffix = ".";
    public static String levelPrefix = "Nhân vật: ";
    public static String nameLabel = "Tên: ";
    public static String positionLabel = "Vị trí: ";
    public static String priceLabel = "Giá: ";
    public static String quantityPrompt = "Nhập số lượng";
    public static String removeItemConfirm = "Bạn có chắc muốn vứt bỏ vật phẩm này?";
    public static String statLabel = "Sức mạnh: ";
    public static String[] statLabels = {"Tên: ", "Tấn công", "Phòng thủ", "Tốc độ ", "Tầm xa", "Giá trị"};
    public static String suffix = " sao";
    public static String type10Prefix = "[Vũ khí] ";
    public static String type20Prefix = "[Giáp] ";
    public static String unitSuffix = " cái";
    public static String[] coinNames = {"xu", "lượng"};
    public static String balanceLabel = "Bạn có: ";
    public static String itemsLabel = "Vật phẩm";
    public static String refreshLabel = "Làm mới";
    public static String equipPrompt = "Chọn đồ để mặc";
    /** The item screens (ids 131-135) and their tabs. */
    public static String[] itemScreens = {"Hành trang", "Cửa hàng", "Mục tiêu", "Nhân vật", "Mặc đồ"};
    public static String[] bagTabs = {"Túi đồ", "Đang mặc", "Vứt bỏ"};
    public static String[] shopTabs = {"Vật phẩm", "Công trình"};
    public static String[] pageTitles = {"Thưởng", "Chỉ số", "Thông tin", "Giới thiệu", "Nâng cấp"};
    /** A bag slot's menu, a target's, a store item's; the swap form's fields. */
    public static String[] slotActions = {"Dùng", "Gửi kho", "Rút kho", "Đổi chỗ"};
    public static String[] markActions = {"Chọn", "Bỏ theo dõi"};
    public static String[] gridActions = {"Chọn", "Gửi"};
    public static String[][] swapLabels = {{"Ô thứ nhất", ""}, {"Ô thứ hai", ""}};

    /** The farm's tabs, its store and helpers. */
    public static String firstTabTitle = "Ô chọn";
    public static String secondTabTitle = "Vật phẩm";
    public static String thirdTabTitle = "Trại";
    public static String missingItemMessage = "Bạn chưa có thức ăn, hãy mua thêm.";
    public static String missingItems = "Còn thiếu: ";
    public static String typeOneLabel = "Hạt giống";
    public static String typeTwoLabel = "Con giống";
    public static String noSeeds = "Bạn chưa có hạt giống. Mở cửa hàng?";
    public static String sownLabel = "Số ô đã gieo:";
    public static String turnLabel = "Xử lý lượt";
    public static String[] collectLabels = {"Thu hoạch vật nuôi", "Thu hoạch gia cầm"};
    public static String[] farmMenu = {"Trồng trọt", "Chăn nuôi", "Túi đồ", "Cửa hàng", "Tải lại"};
    public static String storeTitle = "Cửa hàng";
    public static String saveLabel = "Lưu nông trại";
    public static String savedLabel = "Đã lưu";
    public static String coinsLabel = "xu";
    public static String gemsLabel = "ngọc";
    public static String followLabel = "Theo dõi";
    public static String tutorialHint = "Trái/phải: đổi thẻ, giữa: chọn";
    public static String turnsLabel = "Lượt:";
    public static String endedLabel = "Hết lượt";
    public static String busyLabel = "Đang chăm...";

    static {
        MultiME.classLoaded("Strings");
    }

    /** Where the resources lie inside the program's jar. */
    public static String getResourcePath() {
        return "";
    }

    public static String getImageDir() {
        return getResourcePath() + "/" + Assets.imageDir;
    }

    public static String resourcePrefix() {
        return getResourcePath().concat("/on/");
    }

    /** What the character's value is counted in. */
    public static String footerText() {
        return " " + coinNames[0];
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Strings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
