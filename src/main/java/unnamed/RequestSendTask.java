/*
 * An Action holding a Pending request; execute passes its code and text to
 * ChatService.sendRequest, and reads them only when it runs, not at construction.
 */
package unnamed;

import multime.MultiME;

final class RequestSendTask implements Action {
    private Pending request;

    static {
        MultiME.classLoaded("lf");
    }

    RequestSendTask(final Pending request) {
        this.request = request;
    }

    @Override
    public final void execute() {
        ChatService.getInstance().sendRequest(this.request.code, this.request.text);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lf");
    }

    public static void staticSuperCleaningRoutine() {}
}
