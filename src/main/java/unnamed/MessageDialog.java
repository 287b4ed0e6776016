/*
 * Shows a message box above the soft key bar, holding the text wrapped into lines, an optional
 * icon and an input box with input disabled, plus a close item and an OK item. setupMessage sizes
 * the frame and wraps the text; showMessage or showMessageWithTarget then attach the OK item and
 * make this GameCanvas.currentDialog. Command 120 clears the dialog, and any other command goes to
 * the current screen. showMessageWithTarget can be taken over by AutoManager.cPhuThuy, in which
 * case nothing is shown.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import multime.MultiME;

public final class MessageDialog extends BaseDialog {

    public InputBox box;
    private Image icon;
    private int boxWidth, boxHeight;
    private String[] lines;
    private Action target;

    static {
        MultiME.classLoaded("bhe");
    }

    public MessageDialog() {
        this.box = new InputBox();
        this.box.enabled = false;
    }

    /**
     * 120 is the id that setupMessage gives the close item, so choosing close dismisses the
     * dialog.
     */
    public final void onPointerUp(int kc, int action) {
        switch (kc) {
            case 120:
                GameCanvas.currentDialog = null;
                break;
            default:
                GameCanvas.currentScreen.onPointerUp(kc, action);
                break;
        }
    }

    /**
     * Call this after a show method, since setupMessage clears the icon and resets the height.
     */
    public final void setIcon(Image icon) {
        this.icon = icon;
        boxHeight += icon.getHeight();
        layoutBox();
    }

    // centre the input box and place it just above the soft key bar
    public final void layoutBox() {
        this.box.x = GameCanvas.centerX - this.box.width / 2;
        // This reduces to softKeyAreas[0].top - 5 - box.height - 8. For example, a soft key bar at y=300
        // with a box height of 20 puts the box at y=267.
        this.box.y = GameCanvas.screenHeight - (GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top + 5) - this.box.height - 8;
    }

    public final void showMessage(String s, int cmdIDChose, int state) {
        setupMessage(s, state);
        this.playItem = new MenuItem(Strings.okLabel, cmdIDChose);
        // -- make this the active dialog
        GameCanvas.currentDialog = this;
        this.box.setFocused(true);
    }

    /**
     * With a 240-wide screen the width starts at 200; text 100 wide gives 120, which equals the
     * half-screen floor, while text 300 wide stays at 200 and wraps at 180. The box is rebuilt on
     * each call, replacing the one from the constructor.
     */
    private void setupMessage(String s, int state) {
        this.icon = null;
        this.boxWidth = GameCanvas.screenWidth - 40;
        this.boxHeight = 70 * BaseScreen2.unitSize;
        if (GameCanvas.font.stringWidth(s) + 20 < this.boxWidth) { // sw + 20 < w
            this.boxWidth = GameCanvas.font.stringWidth(s) + 20; // sw + 20
        }
        if (this.boxWidth < GameCanvas.screenWidth / 2) {
            this.boxWidth = GameCanvas.screenWidth / 2;
        }
        this.lines = GameCanvas.font.wrap(s, this.boxWidth - 20); // w - 20
        this.box = new InputBox();
        this.box.enabled = false;
        this.box.width = this.boxWidth - 10;
        layoutBox();
        this.box.setText("");
        this.box.setMode(state);
        this.backItem = new MenuItem(Strings.closeLabel, 120);
        GameCanvas.currentDialog = this;
    }

    public final void showMessageWithTarget(String s, final Action player, int state) {
        // When cPhuThuy returns true, neither the text nor the target is set up.
        if (AutoManager.getInstance().cPhuThuy(s, player)) {
            return;
        }
        setupMessage(s, state);
        this.target = player;
        this.playItem = new MenuItem(Strings.okLabel, this.target);
        // -- make this the active dialog
        GameCanvas.currentDialog = this;
    }

    public final void paint(Graphics g) {
        
        GameCanvas.paintBackground(g);
                
        // -- paint dialog background
        GameCanvas.painter.drawFrame(g, GameCanvas.centerX - this.boxWidth / 2, GameCanvas.screenHeight - this.boxHeight - (GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top + 5), this.boxWidth,
                this.boxHeight, 0);
        int yBase;
        // Starts from the frame top, moves to the middle of the space above the box, then goes up
        // by half the line count so the text block is centred there.
        yBase = GameCanvas.screenHeight - this.boxHeight - (GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top + 5) + (this.boxHeight - this.box.height - 8) / 2
                - (this.lines.length >> 1) * BaseScreen2.lineHeight - BaseScreen2.lineHeight / 2;
        if (this.icon != null) {
            // Anchor 3 is HCENTER|VCENTER, so the icon is centred just above the box, and the text
            // moves up half the icon height to make room.
            g.drawImage(this.icon, GameCanvas.centerX, this.box.y - this.icon.getHeight() / 2 - 5 * BaseScreen2.unitSize, 3);
            yBase -= this.icon.getHeight() / 2;
        }

        int i = 0;
        while (i < this.lines.length) {
            GameCanvas.font.drawString(g, this.lines[i], GameCanvas.centerX, yBase, 2);
            i++;
            yBase += BaseScreen2.lineHeight;
        }
        this.box.paint(g);
        
// The soft keys are drawn directly when the platform has a command bar, and by BaseDialog
// otherwise.
if (Platform.hasCommandBar) {
    GameCanvas.paintBackground(g);
    GameCanvas.painter.drawSoftKeys(g, this.backItem, this.playItem, this.settingsItem);
} else {
    super.paint(g);
}
    }

    public final void onKeyPress(int kc) {
        this.box.keyPressed(kc);
    }

    public final void update() {

        this.box.update();
        // A command produced by the box becomes the third soft-key item, beside close and OK.
        if (this.box.hasNewCommand()) {
            this.settingsItem = this.box.getCommand();
        }
if (Platform.hasCommandBar && (GameCanvas.deviceType != 0)) {
    GameCanvas.commandBar.setCommands(this.backItem, this.playItem, this.settingsItem);
} else {
    super.update();
}
    }
    
    
    public static void staticClinitSuperClone() {
		MultiME.classLoaded("bhe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
