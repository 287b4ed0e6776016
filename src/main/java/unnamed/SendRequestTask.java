/*
 * An Action bound to a Request's store plus a code and text.
 */
package unnamed;

import multime.MultiME;

final class SendRequestTask implements Action {
    private Request request;
    private final int code;
    private final String text;

    static {
        MultiME.classLoaded("lm");
    }

    SendRequestTask(final Request request, final int code, final String text) {
        this.request = request;
        this.code = code;
        this.text = text;
    }

    @Override
    public final void execute() {
        // The current coin and gem counts are read and written back through Store before the
        // purchase is sent with the code and text given at construction.
        Store.setCoins(this.request.store, Store.getCoins(this.request.store));
        Store.setGems(this.request.store, Store.getGems(this.request.store));
        Store.sendPurchase(this.request.store, this.code, this.text);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lm");
    }

    public static void staticSuperCleaningRoutine() {}
}
