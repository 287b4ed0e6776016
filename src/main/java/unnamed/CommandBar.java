/*
 * Keeps three slots (left, centre, right), each pairing a screen entry with the phone command
 * built for it. setCommands only rebuilds the slots whose entry changed, and commandAction maps a
 * fired command back to its slot's entry.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import main.GameCanvas;
import multime.MultiME;

/**
 * The phone's own command bar, for phones that draw one (Platform.hasCommandBar): the current
 * screen's three entries as commands on the canvas; choosing one runs the entry. setMode starts
 * the bar anew for a screen's list mode.
 */
public final class CommandBar implements CommandListener {
    public int mode;
    private MenuItem[] items = new MenuItem[3];
    private Command[] commands = new Command[3];

    static {
        MultiME.classLoaded("CommandBar");
    }

    public final void setMode(int mode) {
        this.mode = mode;
        setCommands(null, null, null);
    }

    public final void setCommands(MenuItem left, MenuItem center, MenuItem right) {
        MenuItem[] next = {left, center, right};
        for (int i = 0; i < 3; i++) {
            // The same entry, including null in both, leaves the slot's command in place, so an
            // unchanged slot is not removed and added again.
            if (next[i] == this.items[i]) {
                continue;
            }
            if (this.commands[i] != null) {
                GameCanvas.canvas.removeCommand(this.commands[i]);
                this.commands[i] = null;
            }
            this.items[i] = next[i];
            if (next[i] != null) {
                // The left slot is a BACK command and the others are SCREEN commands, with
                // priority slot + 1: left 1, centre 2, right 3.
                this.commands[i] = new Command(next[i].label, i == 0 ? Command.BACK : Command.SCREEN, i + 1);
                GameCanvas.canvas.addCommand(this.commands[i]);
            }
        }
        GameCanvas.canvas.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        for (int i = 0; i < 3; i++) {
            // A command that matches no slot, or one fired while there is no current screen, does
            // nothing.
            if (command == this.commands[i] && GameCanvas.currentScreen != null) {
                GameCanvas.currentScreen.runAction(this.items[i]);
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("CommandBar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
