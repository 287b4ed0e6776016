/*
 * Wraps the platform's TextField, which starts empty, so callers read what the player typed
 * through getText.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

import multime.MultiME;

/**
 * A text field of the phone's editor, read with getText.
 */
public final class TextInput extends TextField {
    static {
        MultiME.classLoaded("TextInput");
    }

    public TextInput(String label, int constraints) {
        // The platform keeps the field to at most 64 characters, with the given input constraints.
        super(label, "", 64, constraints);
    }

    public final String getText() {
        return getString();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("TextInput");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
