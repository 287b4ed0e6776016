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
 * The input box: a text field drawn at x, y, either as the input popup (show: a prompt over it,
 * GameCanvas.popup) or inside a message dialog. show, a key typed in a focused enabled box, or
 * its edit command open the phone's own editor for the field; OK returns to the game, closes
 * the popup and runs the action, which reads textField; Back only returns. Modes: 2 password,
 * 3 numbers, others any text. Its command (getCommand) is the edit key while it is enabled and
 * focused; hasNewCommand tells that it changed.
 */
public class InputBox extends PopupDialog implements CommandListener, Action {
    public TextInput textField = new TextInput("", TextField.ANY);
    public String prompt;
    public Action action;
    private final Command okCommand = new Command(Strings.okLabel, Command.OK, 1);
    private final Command backCommand = new Command(Strings.closeLabel, Command.BACK, 2);
    public int x;
    public int y;
    public int width;
    public int height = 20 * BaseScreen2.unitSize;
    /** Whether the box is shown and takes input. */
    public boolean enabled = true;
    private boolean focused;
    private MenuItem command;
    private boolean commandChanged;
    private final MenuItem editCommand = new MenuItem(Strings.editLabel, this);
    private Form form;

    static {
        MultiME.classLoaded("InputBox");
    }

    public void show(String prompt, Action action, int mode) {
        this.prompt = prompt;
        this.action = action;
        setMode(mode);
        setText("");
        this.enabled = true;
        this.focused = true;
        this.width = GameCanvas.screenWidth * 3 / 4;
        this.x = (GameCanvas.screenWidth - this.width) / 2;
        this.y = GameCanvas.screenHeight / 2;
        GameCanvas.popup = this;
        edit();
    }

    public final void setMode(int mode) {
        this.textField.setConstraints(mode == 2 ? TextField.PASSWORD : mode == 3 ? TextField.NUMERIC : TextField.ANY);
    }

    public final void setText(String text) {
        this.textField.setString(text);
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    public final boolean isFocused() {
        return this.focused;
    }

    public final String getText() {
        return this.textField.getText();
    }

    /** A number key typed in the box: not a move (2, 4, 6, 8) nor the middle key (5). */
    public final void keyPressed(int key) {
        if (this.enabled && this.focused && key <= 11 && key != 2 && key != 4 && key != 5 && key != 6 && key != 8) {
            edit();
        }
    }

    public final boolean hasNewCommand() {
        return this.commandChanged;
    }

    public final MenuItem getCommand() {
        this.commandChanged = false;
        return this.command;
    }

    /** The edit command. */
    public final void execute() {
        edit();
    }

    /** Opens the phone's editor on the field. */
    public final void edit() {
        // the field can stand in one editor only: it leaves the last one
        if (this.form != null) {
            this.form.deleteAll();
        }
        Form form = this.form = new Form(this.prompt);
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

    /**
     * As the popup: fire edits again, the right soft key closes. In a dialog: the command follows
     * whether the box takes input.
     */
    public void update() {
        if (GameCanvas.popup == this) {
            if (GameCanvas.isKeyPressed(5)) {
                edit();
            } else if (GameCanvas.isKeyPressed(13)) {
                hide();
            }
            return;
        }
        MenuItem next = this.enabled && this.focused ? this.editCommand : null;
        if (next != this.command) {
            this.command = next;
            this.commandChanged = true;
        }
    }

    public void paint(Graphics g) {
        if (!this.enabled) {
            return;
        }
        int lineHeight = GameCanvas.font.getHeight();
        if (GameCanvas.popup == this) {
            g.setColor(0x1E1E3C);
            g.fillRect(this.x - 4, this.y - lineHeight - 8, this.width + 8, this.height + lineHeight + 12);
            GameCanvas.font.drawString(g, this.prompt, GameCanvas.centerX, this.y - lineHeight - 5, 2);
        }
        g.setColor(this.focused ? 0xFFFFFF : 0x808080);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        // a password field's text is drawn masked
        String text = this.textField.getText();
        if ((this.textField.getConstraints() & TextField.PASSWORD) != 0) {
            StringBuffer masked = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                masked.append('*');
            }
            text = masked.toString();
        }
        GameCanvas.font.drawString(g, text, this.x + 4, this.y + (this.height - lineHeight) / 2, 0);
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
