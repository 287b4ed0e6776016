package unnamed;

import multime.MultiME;

/**
 * The player's profile on this phone: whether it was created, the avatar pack it uses and the
 * checksum of its menu. It is kept in the record store "profile"; open shows it on the menu
 * screen, where the avatar is dressed.
 */
public final class Profile {
    private static Profile instance;
    public static boolean created;
    public static int checksum;

    static {
        MultiME.classLoaded("Profile");
    }

    public static Profile getInstance() {
        if (instance == null) {
            instance = new Profile();
        }
        return instance;
    }

    /** Reads the stored profile: "pack,checksum". Nothing stored leaves it not created. */
    public final void load() {
        String text = GameUtil.loadString("profile");
        created = text != null;
        if (created) {
            String[] parts = TextUtil.split(text, ",");
            ImageDrawer.selectPack(parts[0]);
            checksum = Integer.parseInt(parts[1]);
        }
    }

    public final void save() {
        GameUtil.saveString("profile", ImageDrawer.selectedPack() + "," + checksum);
    }

    public final void updateChecksum() {
        save();
    }

    public final void open() {
        MenuScreen.getInstance().enterFullScreen();
    }

    /** The login form's fields (LoginScreen), which SaveAccountAction stores too. */
    public OptionItem userField = new OptionItem();
    public OptionItem passwordField = new OptionItem();

    {
        this.passwordField.setMode(2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Profile");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        created = false;
        checksum = 0;
    }
}
