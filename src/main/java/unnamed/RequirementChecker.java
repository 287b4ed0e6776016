package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class RequirementChecker implements Action {

    private final ItemRequirements requirements;

    static {
        MultiME.classLoaded("at");
    }

    RequirementChecker(ItemRequirements requirements) {
       this.requirements = requirements;
    }

    /**
     * Kiểm tra thông tin hội đủ vật phẩm
     */
    public final void execute() {
        for (int i = 0; i < requirements.ids.length; i++) {
            String s = "";
            ItemCount itemCount;
            if (requirements.ids[i] < 100) {
                itemCount = Game.getItemCount(requirements.ids[i]);
                if (requirements.ids[i] < 50) {
                    s = GameData.getItem(requirements.ids[i]).name;
                } else if (GameData.getItem(requirements.ids[i]).type == 1) {
                    s = Strings.typeOneLabel + " " + GameData.getItem(requirements.ids[i]).name;
                } else if (GameData.getItem(requirements.ids[i]).type == 2) {
                    s = Strings.typeTwoLabel + " " + GameData.getItem(requirements.ids[i]).name;
                }
            } else {
                itemCount = Game.getUnitCount(requirements.ids[i]);
                s = GameData.findFrame(requirements.ids[i]).label;
            }
            if (itemCount == null || itemCount.count < requirements.counts[i]) {
                GameCanvas.showMessage(Strings.missingItems + s);
                return;
            }
        }
        Actions.getInstance().sendAction(requirements.action);
        Hud.getInstance().hide();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine() {}
}
