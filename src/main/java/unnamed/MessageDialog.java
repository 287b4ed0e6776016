package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * Message dialog with wrapped text, an optional icon and a disabled InputBox placed just above the
 * soft key bar.
 */
public final class MessageDialog extends BaseDialog {

    public InputBox box;
    private Image icon;
    private int boxWidth, boxHeight;
    private String[] lines;
    private Player target;

    static {
        MultiME.classLoaded("bhe");
    }

    public MessageDialog() {
        this.box = new InputBox();
        this.box.enabled = false;
    }

    public final void onKeyAction(int kc, int action) {
        switch (kc) {
            // Key code 120 is also the close soft key's command id, so both close the dialog.
            // Every other key goes to the current screen.
            case 120:
                main.Game.currentDialog = null;
                break;
            default:
                main.Game.currentScreen.onKeyAction(kc, action);
                break;
        }
    }

    public final void setIcon(Image icon) {
        this.icon = icon;
        // Grows the frame by the icon height on each call. setupMessage resets both icon and
        // height.
        boxHeight += icon.getHeight();
        layoutBox();
    }

    // centre the input box and place it just above the soft key bar
    public final void layoutBox() {
        this.box.x = main.Game.centerX - this.box.width / 2;
        // This reduces to softKeys[0].y - 5 - box.height - 8. For example, a soft key bar at y=300
        // with a box height of 20 puts the box at y=267.
        this.box.y = main.Game.screenHeight - (main.Game.screenHeight - main.Game.softKeys[0].y + 5) - this.box.height - 8;
    }

    public final void showMessage(String s, int cmdIDChose, int state) {
        setupMessage(s, state);
        this.centerCommand = new MenuCommand(Texts.accept, cmdIDChose);
        // -- make this the active dialog
        main.Game.currentDialog = this;
        this.box.setFocused(true);
    }

    private void setupMessage(String s, int state) {
        this.icon = null;
        this.boxWidth = main.Game.screenWidth - 40;
        this.boxHeight = 70 * Metrics.scale;
        // Width is the text width plus 20, clamped between half the screen and the screen width
        // minus 40. On a 240 px screen, a 50 px text gets 120.
        if (main.Game.font.getWidth(s) + 20 < this.boxWidth) { // sw + 20 < w
            this.boxWidth = main.Game.font.getWidth(s) + 20; // sw + 20
        }
        if (this.boxWidth < main.Game.screenWidth / 2) {
            this.boxWidth = main.Game.screenWidth / 2;
        }
        // Wrapping at width minus 20 leaves 10 px of padding on each side.
        this.lines = main.Game.font.wrap(s, this.boxWidth - 20); // w - 20
        // A new box is created on every message, so nothing from a previous message carries over.
        this.box = new InputBox();
        this.box.enabled = false;
        this.box.width = this.boxWidth - 10;
        layoutBox();
        this.box.setText("");
        this.box.setMode(state);
        this.leftCommand = new MenuCommand(Texts.close, 120);
        main.Game.currentDialog = this;
    }

    public final void showMessageWithTarget(String s, final Player player, int state) {
        // When cPhuThuy returns true, no dialog is shown for this message.
        if (AutoManager.getInstance().cPhuThuy(s, player)) {
            return;
        }
        setupMessage(s, state);
        this.target = player;
        this.centerCommand = new MenuCommand(Texts.accept, this.target);
        // -- make this the active dialog
        main.Game.currentDialog = this;
    }

    public final void paintMessage(Graphics g) {
        
        main.Game.paintBackground(g);
                
        // -- paint dialog background
        main.Game.painter.paintFrame(g, main.Game.centerX - this.boxWidth / 2, main.Game.screenHeight - this.boxHeight - (main.Game.screenHeight - main.Game.softKeys[0].y + 5), this.boxWidth,
                this.boxHeight, 0);
        int yBase;
        // Centres the text block in the frame space above the input box. Half of the lines sit
        // above the centre line.
        yBase = main.Game.screenHeight - this.boxHeight - (main.Game.screenHeight - main.Game.softKeys[0].y + 5) + (this.boxHeight - this.box.height - 8) / 2
                - (this.lines.length >> 1) * Metrics.lineHeight - Metrics.lineHeight / 2;
        if (this.icon != null) {
            g.drawImage(this.icon, main.Game.centerX, this.box.y - this.icon.getHeight() / 2 - 5 * Metrics.scale, 3);
            // With an icon present, the text moves up by half the icon height to make room.
            yBase -= this.icon.getHeight() / 2;
        }

        int i = 0;
        while (i < this.lines.length) {
            main.Game.font.drawString(g, this.lines[i], main.Game.centerX, yBase, 2);
            i++;
            yBase += Metrics.lineHeight;
        }
        this.box.paint(g);
        
if (Config.customCommandBar) {
    main.Game.paintBackground(g);
main.Game.painter.paintCommandBarBackground(g);
    main.Game.painter.paintCommands(g, this.leftCommand, this.centerCommand, this.rightCommand);
} else {
    super.paintMessage(g);
}
    }

    public final void handleInput(int kc) {
        this.box.keyPressed(kc);
    }

    public final void updateMessage() {

        this.box.update();
        // The right soft key follows whatever command the input box last produced.
        if (this.box.hasNewCommand()) {
            this.rightCommand = this.box.getCommand();
        }
if (Config.customCommandBar && (main.Game.commandBarMode != 0)) {
    main.Game.painter.updateCommands(this.leftCommand, this.centerCommand, this.rightCommand);
} else {
    super.updateMessage();
}
    }
    
    
    public static void staticClinitSuperClone() {
		MultiME.classLoaded("bhe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
