package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

/**
 * The input popup: a prompt and a text field. show opens the phone's own editor for the field;
 * OK returns to the game, closes the popup and runs the action, which reads textField; Back
 * only closes. Modes: 2 password, 3 numbers, others any text.
 */
public class InputBox extends PopupDialog implements CommandListener {
    public TextInput textField = new TextInput("", TextField.ANY);
    public String prompt;
    public Action action;
    private final Command okCommand = new Command(Strings.okLabel, Command.OK, 1);
    private final Command backCommand = new Command(Strings.closeLabel, Command.BACK, 2);

    static {
        MultiME.classLoaded("InputBox");
    }

    public void show(String prompt, Action action, int mode) {
        this.prompt = prompt;
        this.action = action;
        setMode(mode);
        this.textField.setString("");
        GameCanvas.popup = this;
        edit();
    }

    public final void setMode(int mode) {
        this.textField.setConstraints(mode == 2 ? TextField.PASSWORD : mode == 3 ? TextField.NUMERIC : TextField.ANY);
    }

    /** Opens the phone's editor on the field. */
    public final void edit() {
        Form form = new Form(this.prompt);
        this.textField.setLabel(this.prompt);
        form.append(this.textField);
        form.addCommand(this.okCommand);
        form.addCommand(this.backCommand);
        form.setCommandListener(this);
        GameMidlet.instance.display.setCurrent(form);
    }

    public void commandAction(Command command, Displayable displayable) {
        GameMidlet.instance.display.setCurrent(GameCanvas.canvas);
        hide();
        if (command == this.okCommand && this.action != null) {
            this.action.execute();
        }
    }

    /** While shown over the canvas: fire edits again, the right soft key closes. */
    public void update() {
        if (GameCanvas.isKeyPressed(5)) {
            edit();
        } else if (GameCanvas.isKeyPressed(13)) {
            hide();
        }
    }

    public void paint(Graphics g) {
        int width = GameCanvas.screenWidth * 3 / 4;
        int left = (GameCanvas.screenWidth - width) / 2;
        int top = GameCanvas.screenHeight / 2 - GameCanvas.font.getHeight() - 6;
        g.setColor(0x1E1E3C);
        g.fillRect(left, top, width, GameCanvas.font.getHeight() * 2 + 12);
        GameCanvas.font.drawString(g, this.prompt, GameCanvas.centerX, top + 3, 2);
        GameCanvas.font.drawString(g, this.textField.getText(), GameCanvas.centerX, top + GameCanvas.font.getHeight() + 6, 2);
    }

    public void hide() {
        if (GameCanvas.popup == this) {
            GameCanvas.popup = null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("InputBox");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
