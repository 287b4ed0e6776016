package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * The "choose" entry of the server's password menu: it asks for the password under the server's
 * text, and once the player confirms it sends what was typed as a text line.
 */
final class PasswordPrompt implements Action {
    private final String text;
    private boolean asked;

    static {
        MultiME.classLoaded("PasswordPrompt");
    }

    PasswordPrompt(String text) {
        this.text = text;
    }

    public final void execute() {
        if (!this.asked) {
            this.asked = true;
            GameCanvas.inputBox.show(this.text, this, 2);
            return;
        }
        this.asked = false;
        Network.getInstance().send(GameCanvas.inputBox.getText());
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PasswordPrompt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
