package unnamed;

import multime.MultiME;

/**
 * Who is logged in: set by the login, read by the screens (the balance is shown after login).
 */
public final class UserInfo {
    private static UserInfo instance;
    public boolean loggedIn;
    public int balance;

    static {
        MultiME.classLoaded("UserInfo");
    }

    public static UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    public final boolean isLoggedIn() {
        return this.loggedIn;
    }

    /** The logged-in player's id and name, as the login answer gave them. */
    public int id;
    public String name;

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("UserInfo");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
