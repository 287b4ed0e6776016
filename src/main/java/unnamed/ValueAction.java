package unnamed;

import multime.MultiME;

final class ValueAction implements Action {
    private final int value;

    static {
        MultiME.classLoaded("oc");
    }

    public ValueAction(int value) {
        this.value = value;
    }

    public final void execute() {
        GameFlow.getInstance()
                .submit(Assets.promptTexts[1][2], this.value);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
