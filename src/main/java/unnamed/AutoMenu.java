/*
 * Builds a fresh list of labelled menu items on each call, each pairing a text from Assets or
 * Strings with an action object, and hands the list to the shared Dialog for display. The map and
 * start entries are left out when the current map is 25.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

final class AutoMenu implements Action
{
    static
    {
        MultiME.classLoaded("hm");
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        Vector items = new Vector();
        // On map 25 the list begins at the mode entries, so every later entry sits two positions
        // higher than on other maps.
        if(Board.currentMap!=25){
            items.addElement(new MenuItem(Strings.mapLabel, new MapAction(-1)));
            items.addElement(new MenuItem(Assets.startLabel, new StartAction()));
        }
        items.addElement(new MenuItem(Assets.menuLabels[1][3], new ModeAction((byte)1)));
        items.addElement(new MenuItem(Assets.menuLabels[1][4], new ModeAction((byte)2)));
        items.addElement(new MenuItem(Assets.optionTexts[1], new MenuAction(-1)));
        items.addElement(new MenuItem(Assets.menuLabels[1][0], new InfoAction()));
        items.addElement(new MenuItem(Assets.menuLabels[1][1], new ShowTimeAction()));
        // Both value entries share one label base and differ only in the suffix and the argument,
        // 4 or 5.
        items.addElement(new MenuItem(Assets.menuLabels[1][2] + " 1", new ValueAction(4)));
        items.addElement(new MenuItem(Assets.menuLabels[1][2] + " 2", new ValueAction(5)));
        items.addElement(new MenuItem(Assets.commandLabels[15], new SwitchAction(1)));
        items.addElement(new MenuItem(Assets.commandLabels[14], new SwitchAction(2)));
        Dialog.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hm");
    }

    public static void staticSuperCleaningRoutine() {}
}
