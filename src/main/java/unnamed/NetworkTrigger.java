/*
 * Stateless action that sends network request 21 with argument 0 through the shared Network
 * instance each time it is executed.
 */
package unnamed;

import multime.MultiME;

final class NetworkTrigger implements Action {
    static {
        MultiME.classLoaded("lp");
    }

    NetworkTrigger() {
    }

    public final void execute() {
        Network.getInstance().request(21, 0);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
