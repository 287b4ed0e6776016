/*
 * Lists every unit in Game.units as a menu entry. The label is its frame's label, or its type
 * number when GameData has no frame, followed by its progress percent. An empty list shows a
 * message instead of the menu.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;
import multime.MultiME;

/**
 * The units of the farm, each with its progress; choosing one uses item 120 on it (g).
 */
final class PlantListAction implements Action {
    static {
        MultiME.classLoaded("PlantListAction");
    }

    public final void execute() {
        Vector commands = new Vector();
        for (int i = 0; i < Game.units.size(); i++) {
            Unit unit = (Unit) Game.units.elementAt(i);
            // A unit of type 5 with no frame and progress 40 gets the label "5 40%".
            SpriteFrame def = GameData.findFrame(unit.type);
            String name = def != null ? def.label : String.valueOf(unit.type);
            commands.addElement(new MenuItem(name + " " + unit.progress + "%", new FeedUnitAction(Camp.getInstance(), unit)));
        }
        if (commands.isEmpty()) {
            GameCanvas.showMessage(Assets.icons[6]);
        } else {
            Game.showCommands(commands);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("PlantListAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
