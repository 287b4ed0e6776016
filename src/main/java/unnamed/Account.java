/*
 * Holds a login's user name and password in public fields that callers read or set directly;
 * getName returns the name, and the static routines only register the class with MultiME.
 */
package unnamed;

import multime.MultiME;

/**
 * A login: user name and password.
 */
public final class Account {
    public String name;
    public String password;

    static {
        MultiME.classLoaded("Account");
    }

    public Account(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public final String getName() {
        return this.name;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Account");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
