/*
 * Lets the player set the Auto Jewel speed, held in the static td that every instance shares. The
 * entry number given at construction picks what execute does: show a two-item menu, send a chat
 * value, reply, or open the speed form. showSpeedForm preselects the form's choice from td and
 * shows it. Save and Cancel come back through commandAction; Save copies the chosen index into td
 * through saveSpeed, and both Save and Cancel return to the game canvas.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;

import multime.FakeDisplay;
import multime.MultiME;

public final class AutoJewelMenu implements Action, CommandListener {
    /**
     * td starts at 100. The cleaning routine sets it to 0, which matches no choice in showSpeedForm().
     */
    public static int td;
    /**
     * The position of each string is the only link to its td value, so reordering or inserting a
     * choice changes the speed that both showSpeedForm and saveSpeed map it to.
     */
    public final ChoiceGroup cg1;
    public final Command cancel;
    /**
     * Each instance builds its own form and commands, so only the instance whose form is showing
     * can match its own save and cancel in commandAction.
     */
    public final Form f = new Form("Tốc độ Auto Jewel");
    public final Command save;
    /**
     * Fixed at construction; it picks the branch of execute and never changes afterwards.
     */
    private int entry;

    static {
        MultiME.classLoaded("iT");
        td = 100;
    }

    public AutoJewelMenu(int entry) {
        this.entry = entry;
        // Both commands are kept in fields because commandAction tells them apart by identity, not
        // by label.
        this.f.addCommand(this.save = new Command("Lưu", Command.OK, 1));
        this.f.addCommand(this.cancel = new Command("Hủy", Command.EXIT, 1));
        // The exclusive group has 20 entries mapped by index to td. Index 0 is 100, and index k
        // from 1 to 19 is 5000*(k+1). For example, index 3 gives 20000.
        this.f.append(this.cg1 = new ChoiceGroup("• Tốc độ:", Choice.EXCLUSIVE, new String[]{"Gốc", "x1", "x1.5", "x2", "x2.5", "x3", "x3.5", "x4", "x4.5", "x5", "x5.5", "x6", "x6.5", "x7", "x7.5", "x8", "x8.5", "x9", "x9.5", "x10"}, new Image[20]));
        // Without this listener, Save and Cancel on the form would reach no handler, and the form
        // could not be left.
        this.f.setCommandListener(this);
    }

    public final void execute() {
        // entry 3 and 4 send the same value. Any entry outside 1 to 5 replies with 10.
        switch (this.entry) {
            case 1:
                // The menu's two entries are built fresh on every call. The first runs a LoopTask
                // made with true and -1; the second runs a new AutoJewelMenu with entry 5.
                Vector mv = new Vector();
                mv.addElement(new MenuItem("Lựa Chọn", new LoopTask(true, -1)));
                // This entry builds a new instance with entry 5, which opens the speed form.
                mv.addElement(new MenuItem("Chỉnh tốc độ", new AutoJewelMenu(5)));
                Dialog.getInstance().show(mv, 1);
                return;
            case 2:
                ChatService.getInstance().send(2000000692);
                return;
            // Cases 3 and 4 run the same send, so either entry number gives the same result.
            case 3:
                ChatService.getInstance().send(2000000053);
                return;
            case 4:
                ChatService.getInstance().send(2000000053);
                return;
            case 5:
                showSpeedForm();
                return;
            // Any other entry, including 0 or a negative number, falls through to this reply.
            default:
                ChatService.getInstance().reply(10);
                return;
        }
    }

    public final void showSpeedForm() {
        // Preselects the entry matching td, then shows the form. If td matches no entry, the
        // selection is left as it was.
        if (td == 100) {
            this.cg1.setSelectedIndex(0, true);
        }
        if (td == 10000) {
            this.cg1.setSelectedIndex(1, true);
        }
        if (td == 15000) {
            this.cg1.setSelectedIndex(2, true);
        }
        if (td == 20000) {
            this.cg1.setSelectedIndex(3, true);
        }
        if (td == 25000) {
            this.cg1.setSelectedIndex(4, true);
        }
        if (td == 30000) {
            this.cg1.setSelectedIndex(5, true);
        }
        if (td == 35000) {
            this.cg1.setSelectedIndex(6, true);
        }
        if (td == 40000) {
            this.cg1.setSelectedIndex(7, true);
        }
        if (td == 45000) {
            this.cg1.setSelectedIndex(8, true);
        }
        if (td == 50000) {
            this.cg1.setSelectedIndex(9, true);
        }
        if (td == 55000) {
            this.cg1.setSelectedIndex(10, true);
        }
        if (td == 60000) {
            this.cg1.setSelectedIndex(11, true);
        }
        if (td == 65000) {
            this.cg1.setSelectedIndex(12, true);
        }
        if (td == 70000) {
            this.cg1.setSelectedIndex(13, true);
        }
        if (td == 75000) {
            this.cg1.setSelectedIndex(14, true);
        }
        if (td == 80000) {
            this.cg1.setSelectedIndex(15, true);
        }
        if (td == 85000) {
            this.cg1.setSelectedIndex(16, true);
        }
        if (td == 90000) {
            this.cg1.setSelectedIndex(17, true);
        }
        if (td == 95000) {
            this.cg1.setSelectedIndex(18, true);
        }
        if (td == 100000) {
            this.cg1.setSelectedIndex(19, true);
        }
        // The form replaces the game canvas on the display of GameMidlet.instance. It stays there
        // until commandAction handles Save or Cancel.
        FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(this.f);
    }

    /**
     * The group is exclusive, so at most one check matches; td stays unchanged if nothing is
     * selected. The game canvas is shown again afterwards.
     */
    public final void saveSpeed() {
        if (this.cg1.isSelected(0)) {
            td = 100;
        }
        if (this.cg1.isSelected(1)) {
            td = 10000;
        }
        if (this.cg1.isSelected(2)) {
            td = 15000;
        }
        if (this.cg1.isSelected(3)) {
            td = 20000;
        }
        if (this.cg1.isSelected(4)) {
            td = 25000;
        }
        if (this.cg1.isSelected(5)) {
            td = 30000;
        }
        if (this.cg1.isSelected(6)) {
            td = 35000;
        }
        if (this.cg1.isSelected(7)) {
            td = 40000;
        }
        if (this.cg1.isSelected(8)) {
            td = 45000;
        }
        if (this.cg1.isSelected(9)) {
            td = 50000;
        }
        if (this.cg1.isSelected(10)) {
            td = 55000;
        }
        if (this.cg1.isSelected(11)) {
            td = 60000;
        }
        if (this.cg1.isSelected(12)) {
            td = 65000;
        }
        if (this.cg1.isSelected(13)) {
            td = 70000;
        }
        if (this.cg1.isSelected(14)) {
            td = 75000;
        }
        if (this.cg1.isSelected(15)) {
            td = 80000;
        }
        if (this.cg1.isSelected(16)) {
            td = 85000;
        }
        if (this.cg1.isSelected(17)) {
            td = 90000;
        }
        if (this.cg1.isSelected(18)) {
            td = 95000;
        }
        if (this.cg1.isSelected(19)) {
            td = 100000;
        }
        // The canvas is restored even when no index is selected and td keeps its old value.
        FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
    }

    /**
     * The screen argument is not checked, so a save or cancel command is matched only by identity
     * with this instance's own commands.
     */
    public final void commandAction(Command command, Displayable screen) {
        // Save and cancel are handled only when previewCommandAction returns false.
        if (!MultiME.previewCommandAction(this, command, screen)) {
            if (command == this.save) {
                saveSpeed();
            }
            if (command == this.cancel) {
                FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
            }
        }
    }

    /**
     * Repeats the static initializer and must stay in step with it. Resetting td to 100 makes the
     * next showSpeedForm preselect the first choice again.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("iT");
        td = 100;
    }

    /**
     * After this runs, td is 0 until staticClinitSuperClone sets it back or a Save stores a new
     * choice.
     */
    public static void staticSuperCleaningRoutine() {
        td = 0;
    }
}
