package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class css extends BaseScreen {

    public DialogFrame frame = new DialogFrame();
    private DialogOwner owner;
    private Image image;
    private int dialogWidth;
    private int dialogHeight;
    private String[] lines;

    public final void handleKeyEvent(int key, int repeated) {

        switch (key) {
            // close action of this dialog
            case 120:
                main.gui.dialog = null;
                return;

            default:
                // Keys other than close go to the screen underneath, which keeps handling input
                // while the dialog shows.
                main.gui.activeScreen.handleKeyEvent(key, repeated);
                break;
        }
    }

    /**
     * Call after show or showWithOwner, since init clears the image; each call adds the image
     * height again.
     */
    public final void setImage(Image image) {
        this.image = image;
        dialogHeight += image.getHeight();
        layout();
    }

    public final void layout() {
        frame.x = main.gui.halfWidth - frame.width / 2;
        // Reduces to panels[0].y - 13 - frame.height, e.g. 300 - 13 - 40 = 247.
        frame.y = (main.gui.height - (main.gui.height - main.gui.panels[0].y + 5) - frame.height) - 8;
    }

    public final void show(String s, int i, int j) {
        init(s, j);
        rightCommand = new ScreenCommand(CommandType.accept, i);
        main.gui.dialog = this;
        frame.setFocused(true);
    }

    private void init(String s, int i) {
        image = null;
        dialogWidth = main.gui.width - 40;
        dialogHeight = 70 * UiMetrics.scale;
        // Width is text width plus 20, capped at screen width minus 40 and raised to at least half
        // the screen; on a 240-wide screen a 50-pixel text gives 120.
        if (main.gui.font.getWidth(s) + 20 < dialogWidth) {
            dialogWidth = main.gui.font.getWidth(s) + 20;
        }
        if (dialogWidth < main.gui.width / 2) {
            dialogWidth = main.gui.width / 2;
        }
        lines = main.gui.font.wrapText(s, dialogWidth - 20);
        // Replaces the frame, so state from an earlier dialog does not carry over.
        frame = new DialogFrame();
        frame.enabled = false;
        frame.width = dialogWidth - 10;
        layout();
        frame.setText("");
        frame.setType(i);
        leftCommand = new ScreenCommand(CommandType.close, 120);
        main.gui.dialog = this;
    }

    public final void showWithOwner(String s, DialogOwner dialogowner, int i) {
        // A true result suppresses the dialog and keeps the earlier owner.
        if (GameConfig.getInstance().cPhuThuy(s, dialogowner)) {
            return;
        }
        init(s, i);
        owner = dialogowner;
        rightCommand = new ScreenCommand(CommandType.accept, owner);
        main.gui.dialog = this;
    }

    public final void paint(Graphics g) {
        main.gui.paintBackground(g);
        main.gui.painter.drawFrame(g, main.gui.halfWidth - dialogWidth / 2, (main.gui.height - dialogHeight) - (main.gui.height - main.gui.panels[0].y + 5), dialogWidth, dialogHeight, 0);
        // Centres the text block in the space above the frame by starting half the lines above the
        // middle; an image shifts it up by half its height.
        int i = (main.gui.height - dialogHeight) - (main.gui.height - main.gui.panels[0].y + 5) + (dialogHeight - frame.height - 8) / 2 - (lines.length >> 1) * UiMetrics.lineHeight - UiMetrics.lineHeight / 2;
        if (image != null) {
            g.drawImage(image, main.gui.halfWidth, (frame.y - image.getHeight() / 2) - 5 * UiMetrics.scale, 3);
            i -= image.getHeight() / 2;
        }
        for (int j = 0; j < lines.length; j++) {
            main.gui.font.drawString(g, lines[j], main.gui.halfWidth, i, 2);
            i += UiMetrics.lineHeight;
        }

        frame.paint(g);
        if (Platform.touchMode) {
            main.gui.paintBackground(g);
            main.gui.painter.drawCommandBar(g);
            main.gui.painter.drawCommands(g, leftCommand, rightCommand, centerCommand);
            return;
        } else {
            super.paint(g);
            return;
        }
    }

    public final void dispatchKey(int i) {
        frame.keyPressed(i);
    }

    public final void tick() {
        frame.update();
        if (frame.isCommandChanged()) {
            centerCommand = frame.getCommand();
        }
        if (Platform.touchMode && main.gui.touchState != 0) {
            main.gui.painter.updateCommands(leftCommand, rightCommand, centerCommand);
            return;
        } else {
            super.tick();
            return;
        }
    }

    public css() {
        frame.enabled = false;
    }

    static {
        MultiME.classLoaded("css");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("css");
    }

    public static void staticSuperCleaningRoutine() {}
}
