package unnamed;

import multime.MultiME;

/**
 * An action that another runs on its behalf (WrappedAction): fire runs the owner's action.
 */
public class ActionOwner {
    public Action action;

    static {
        MultiME.classLoaded("ActionOwner");
    }

    public ActionOwner(Action action) {
        this.action = action;
    }

    public static void fire(ActionOwner owner) {
        owner.action.execute();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ActionOwner");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
