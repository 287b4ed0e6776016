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
    /** The farm's tabs, its store and helpers. */
    public static String firstTabTitle = "Ô chọn";
    public static String secondTabTitle = "Vật phẩm";
    public static String thirdTabTitle = "Trại";
    public static String missingItemMessage = "Bạn chưa có thức ăn, hãy mua thêm.";
    public static String missingItems = "Còn thiếu: ";
    public static String quantityPrompt = "Số lượng";
    public static String typeOneLabel = "Hạt giống";
    public static String typeTwoLabel = "Con giống";
    public static String priceLabel = "Giá: ";
    public static String unitSuffix = " cái";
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

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Strings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
