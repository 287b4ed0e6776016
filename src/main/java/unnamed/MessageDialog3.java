/*
 * Shows a message dialog with wrapped text, an optional image and an input box under it. show and
 * showWithOwner run init, which sizes the dialog from the text and screen, rebuilds the input box
 * and installs the dialog as GameCanvas.currentDialog; they then set the confirm item to an action
 * code or an Action. showWithOwner first asks AutoManager.cPhuThuy and shows nothing when that
 * returns true. paint, onKeyPress and update route drawing, keys and command changes through the
 * input box. A pointer code of 120 clears currentDialog, and any other code goes to the current
 * screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import multime.MultiME;

public final class MessageDialog3 extends BaseDialog {

    public InputBox frame = new InputBox();
    private Action owner;
    private Image image;
    private int dialogWidth;
    private int dialogHeight;
    private String[] lines;

    public final void onPointerUp(int key, int repeated) {

        switch (key) {
            // close action of this dialog
            case 120:
                // 120 is the action code init gives backItem, so the close soft key ends up here.
                GameCanvas.currentDialog = null;
                return;

            default:
                GameCanvas.currentScreen.onPointerUp(key, repeated);
                break;
        }
    }

    /**
     * Call only after show or showWithOwner: init clears the image and resets dialogHeight, and
     * each call here adds the image height again.
     */
    public final void setImage(Image image) {
        this.image = image;
        dialogHeight += image.getHeight();
        layout();
    }

    public final void layout() {
        // Centred horizontally; vertically the box sits 13 pixels above the top of the first
        // soft-key area.
        frame.x = GameCanvas.centerX - frame.width / 2;
        // Reduces to softKeyAreas[0].top - 13 - frame.height, e.g. 300 - 13 - 40 = 247.
        frame.y = (GameCanvas.screenHeight - (GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top + 5) - frame.height) - 8;
    }

    public final void show(String s, int i, int j) {
        init(s, j);
        playItem = new MenuItem(Strings.okLabel, i);
        GameCanvas.currentDialog = this;
        frame.setFocused(true);
    }

    /**
     * Width example on a 240-pixel screen: the cap is 200, a text 80 pixels wide narrows it to
     * 100, and the half-screen floor raises it back to 120, so lines wrap at 100 pixels.
     */
    private void init(String s, int i) {
        image = null;
        dialogWidth = GameCanvas.screenWidth - 40;
        dialogHeight = 70 * BaseScreen2.unitSize;
        if (GameCanvas.font.stringWidth(s) + 20 < dialogWidth) {
            dialogWidth = GameCanvas.font.stringWidth(s) + 20;
        }
        if (dialogWidth < GameCanvas.screenWidth / 2) {
            dialogWidth = GameCanvas.screenWidth / 2;
        }
        lines = GameCanvas.font.wrap(s, dialogWidth - 20);
        // A new box per show replaces the one made when the object was built, so no text or focus
        // carries over; the box is 10 pixels narrower than the dialog.
        frame = new InputBox();
        frame.enabled = false;
        frame.width = dialogWidth - 10;
        layout();
        frame.setText("");
        frame.setMode(i);
        backItem = new MenuItem(Strings.closeLabel, 120);
        GameCanvas.currentDialog = this;
    }

    public final void showWithOwner(String s, Action dialogowner, int i) {
        if (AutoManager.getInstance().cPhuThuy(s, dialogowner)) {
            return;
        }
        init(s, i);
        owner = dialogowner;
        playItem = new MenuItem(Strings.okLabel, owner);
        GameCanvas.currentDialog = this;
    }

    public final void paint(Graphics g) {
        GameCanvas.paintBackground(g);
        GameCanvas.painter.drawFrame(g, GameCanvas.centerX - dialogWidth / 2, (GameCanvas.screenHeight - dialogHeight) - (GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top + 5), dialogWidth, dialogHeight, 0);
        // Places the text block centred in the space above the box. With soft-key top 300,
        // dialogHeight 140, frame height 40, line height 20 and 3 lines: dialog top 155, plus 46
        // gives 201, minus 20 for one half of the lines and 10 for half a line gives 171.
        int i = (GameCanvas.screenHeight - dialogHeight) - (GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top + 5) + (dialogHeight - frame.height - 8) / 2 - (lines.length >> 1) * BaseScreen2.lineHeight - BaseScreen2.lineHeight / 2;
        if (image != null) {
            // Anchor 3 is HCENTER|VCENTER, so the image is centred just above the box, and the
            // text is moved up by half the image height to make room.
            g.drawImage(image, GameCanvas.centerX, (frame.y - image.getHeight() / 2) - 5 * BaseScreen2.unitSize, 3);
            i -= image.getHeight() / 2;
        }
        for (int j = 0; j < lines.length; j++) {
            GameCanvas.font.drawString(g, lines[j], GameCanvas.centerX, i, 2);
            i += BaseScreen2.lineHeight;
        }

        frame.paint(g);
        // Devices with a command bar get the soft keys drawn here; the others fall back to
        // BaseDialog's painting.
        if (Platform.hasCommandBar) {
            GameCanvas.paintBackground(g);
            GameCanvas.painter.drawSoftKeys(g, backItem, playItem, settingsItem);
            return;
        } else {
            super.paint(g);
            return;
        }
    }

    public final void onKeyPress(int i) {
        frame.keyPressed(i);
    }

    public final void update() {
        frame.update();
        if (frame.hasNewCommand()) {
            // The box's latest command becomes the third soft-key item that paint and the command
            // bar use.
            settingsItem = frame.getCommand();
        }
        if (Platform.hasCommandBar && GameCanvas.deviceType != 0) {
            GameCanvas.commandBar.setCommands(backItem, playItem, settingsItem);
            return;
        } else {
            super.update();
            return;
        }
    }

    /**
     * The box created by the field initialiser starts disabled, as do the ones init creates.
     */
    public MessageDialog3() {
        frame.enabled = false;
    }

    static {
        // staticClinitSuperClone repeats this same registration.
        MultiME.classLoaded("css");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("css");
    }

    public static void staticSuperCleaningRoutine() {}
}
