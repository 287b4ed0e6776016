/*
 * Assembles a multi-line status text from static state held by AutoManager, Zone,
 * AutoSettingsScreen and the task classes, and shows it in one GameCanvas.showMessage call without
 * changing any of that state.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

/** The auto's state: the loop, the zone, the room and table, the logout time and the switches on. */
final class InfoAction implements Action {
    static {
        MultiME.classLoaded("InfoAction");
    }

    public final void execute() {
        String[] l = Assets.infoLabels;
        // onOff is indexed by the flag (0 off, 1 on), so autobkc true appends onOff[1]; the labels
        // are used out of order, with l[4] ending the first line.
        StringBuffer s = new StringBuffer(l[0]).append(Assets.onOff[AutoManager.autobkc ? 1 : 0]);
        s.append(", ").append(l[4]).append(Zone.getInstance().index);
        s.append('\n').append(l[1]).append(AutoSettingsScreen.iphong).append(", ").append(l[2]).append(AutoSettingsScreen.iban);
        s.append('\n').append(l[3]).append(AutoManager.o_time).append('\n').append(Assets.onOff[1]).append(':');
        // Switch i prints toggleTexts[i][0], so this order must match toggleTexts' rows; with only
        // the second and fourth on, the line ends ":" then two names, each followed by ';'.
        boolean[] on = {LoopTask.running, KeepAliveTask.running, autoav.autoav, autoav.autoav2};
        for (int i = 0; i < on.length; i++) {
            if (on[i]) {
                s.append(' ').append(Assets.toggleTexts[i][0]).append(';');
            }
        }
        GameCanvas.showMessage(s.toString());
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("InfoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
