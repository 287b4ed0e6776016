package unnamed;

import main.GameCanvas;
import multime.MultiME;

/**
 * Opens the name form over the screen: the option list with a name and a password field, OK
 * (SaveNameAction) creating the profile of the avatar pack in use.
 */
final class NameInputForm implements Action {
    static {
        MultiME.classLoaded("NameInputForm");
    }

    public final void execute() {
        OptionListScreen form = OptionListScreen.getInstance();
        OptionItem[] fields = {new OptionItem(), new OptionItem()};
        fields[1].setMode(2);
        form.open(fields, Assets.texts[0][10], Strings.nameFormLabels, new MenuItem(Strings.okLabel, new SaveNameAction(form, ImageDrawer.selectedPack(), fields)));
        GameCanvas.currentDialog = form;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("NameInputForm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
