/*
 * Builds one of the auto menu's lists as menu items and opens it in the dialog. The list is chosen
 * by the number given at construction. Entries in lists 1 and 2 reach lists 4 and 3 by creating a
 * new ModeAction with that number.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The auto menu's lists: 1 the tools (Auto Jewel, auto emotion, answers in brackets, the value
 * lookups, the switches of list 4), 2 the effects (loaded the first time; the pets of list 3),
 * 3 the pets, 4 ToggleAction's switches.
 */
final class ModeAction implements Action {
    /**
     * Which list execute builds: 1, 2 and 3 have their own cases, and any other value builds the
     * switch list.
     */
    private final byte list;

    static {
        MultiME.classLoaded("ModeAction");
    }

    public ModeAction(byte list) {
        this.list = list;
    }

    public final void execute() {
        Vector v = new Vector();
        String[] c = Assets.commandLabels;
        String[] e = Assets.effectLabels;
        switch (this.list) {
            case 1:
                v.addElement(new MenuItem(c[9], new AutoJewelMenu(1)));
                v.addElement(new MenuItem(c[10], new AutoEmotionMenu()));
                v.addElement(new MenuItem(c[11], new SwitchAction(3)));
                v.addElement(new MenuItem(c[12], new ServerValueCache(true)));
                v.addElement(new MenuItem(c[13], new ServerValueCache(false)));
                // List 4 has no case of its own, so it falls to the default branch.
                v.addElement(new MenuItem(Assets.menuLabels[1][5], new ModeAction((byte) 4)));
                break;
            case 2:
                // The up call runs once: the sEffect flag stays set, so later openings of list 2
                // skip it until something clears the flag.
                if (!wapviphack1.sEffect) {
                    hieuung.getInstance().up();
                    wapviphack1.sEffect = true;
                }
                // Labels e[0] to e[6] map to hieuungx 0 to 6, and e[8] and e[9] map to 15 and 16.
                // That leaves 7 to 14 for list 3.
                for (int i = 0; i < 7; i++) {
                    v.addElement(new MenuItem(e[i], new hieuungx(i)));
                }
                v.addElement(new MenuItem(e[8], new hieuungx(15)));
                v.addElement(new MenuItem(e[9], new hieuungx(16)));
                v.addElement(new MenuItem(e[7], new ModeAction((byte) 3)));
                break;
            case 3:
                // There are eight entries. When p is 0 the entry uses the onOff label, and the
                // rest read e[7] plus the number, so hieuungx gets 7 to 14.
                for (int p = 0; p <= 7; p++) {
                    v.addElement(new MenuItem(p == 0 ? Assets.onOff[0] : e[7] + " " + p, new hieuungx(7 + p)));
                }
                break;
            default:
                // Label k-1 pairs with ToggleAction k, so c[0] to c[8] name switches 1 to 9.
                for (int k = 1; k <= 9; k++) {
                    v.addElement(new MenuItem(c[k - 1], new ToggleAction(k)));
                }
        }
        Dialog.getInstance().show(v, 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ModeAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
