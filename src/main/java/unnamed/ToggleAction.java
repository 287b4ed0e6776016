package unnamed;

import multime.MultiME;

public final class ToggleAction implements Action {
    public int option;

    static {
        MultiME.classLoaded("oP");
    }

    public ToggleAction(int option) {
        this.option = option;
    }

    public final void execute() {
        switch (this.option) {
            case 1:
                wapviphack1.nhanQua = true;
                return;
            case 2:
                wapviphack1.autoNemXu = !wapviphack1.autoNemXu;
                return;
            case 3:
                wapviphack1.autoNemLuong = !wapviphack1.autoNemLuong;
                return;
            case 4:
                ChatService.getInstance().trigger(4);
                return;
            case 5:
                wapviphack1.autoBanh1 = !wapviphack1.autoBanh1;
                return;
            case 6:
                wapviphack1.autoBanh2 = !wapviphack1.autoBanh2;
                return;
            case 7:
                wapviphack1.autoBanh3 = !wapviphack1.autoBanh3;
                return;
            case 8:
                wapviphack1.autoXeng = !wapviphack1.autoXeng;
                return;
            case 9:
                wapviphack1.autoLuong = !wapviphack1.autoLuong;
                return;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oP");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
