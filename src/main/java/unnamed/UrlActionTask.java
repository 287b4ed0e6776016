/*
 * Action that passes its fixed URL string to GameMidlet.openUrl on every execution; the URL is set
 * once at construction.
 */
package unnamed;

import main.GameMidlet;

import multime.MultiME;

final class UrlActionTask implements Action {
    private final String url;

    static {
        MultiME.classLoaded("hs");
    }

    public UrlActionTask(String url) {
        this.url = url;
    }

    public final void execute() {
        GameMidlet.openUrl(this.url);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hs");
    }

    public static void staticSuperCleaningRoutine() {}
}
