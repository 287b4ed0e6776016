/*
 * Gives two header name and value pairs, each name and value from its own method: User-Agent built
 * from the device's profile and configuration properties, and Content-Language from its locale.
 */
package unnamed;

import multime.MultiME;

/** The headers of the value lookups' requests: the phone's profile and configuration, its locale. */
final class HttpHeaders {
    static {
        MultiME.classLoaded("HttpHeaders");
    }

    public static String firstHeaderName() {
        return "User-Agent";
    }

    public static String firstHeaderValue() {
        // A property the device leaves unset makes getProperty return null, which string
        // concatenation writes as the text "null".
        return "Profile/" + System.getProperty("microedition.profiles") + " Configuration/"
                + System.getProperty("microedition.configuration");
    }

    public static String secondHeaderName() {
        return "Content-Language";
    }

    public static String secondHeaderValue() {
        // Unlike the first value, this is returned as is, so an unset locale gives null here.
        return System.getProperty("microedition.locale");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("HttpHeaders");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
