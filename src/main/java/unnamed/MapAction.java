package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * The map's zones: -1 lists zones 1 to Zone.count; a zone is asked for as a place (frame 60:
 * the map, the zone) and becomes the current Zone.
 */
final class MapAction implements Action {
    private final int zone;

    static {
        MultiME.classLoaded("MapAction");
    }

    public MapAction(int zone) {
        this.zone = zone;
    }

    public final void execute() {
        if (this.zone == -1) {
            Vector v = new Vector();
            for (int k = 1; k <= Zone.count; k++) {
                v.addElement(new MenuItem(Assets.zoneLabel + " " + k, new MapAction(k)));
            }
            Dialog.getInstance().show(v, 2);
            return;
        }
        Zone z = Zone.getInstance();
        z.id = Board.currentMap;
        z.index = this.zone;
        Network.getInstance().request(Board.currentMap, this.zone);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("MapAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
