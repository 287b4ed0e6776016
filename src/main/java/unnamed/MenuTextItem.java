package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

final class MenuTextItem extends MenuItem {

    static {
        MultiME.classLoaded("au");
    }
    
    MenuTextItem(String s) {
        super(s, 12);
    }

    /**
     * Hiển thị menu
     * @param graphics đối tượng đồ họa
     * @param x tọa độ trục hoành
     * @param y tọa độ trục tung
     */
    public final void paint(Graphics graphics, int x, int y) {
        GameData.drawFrame(graphics, (short) 62, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("au");
    }

    public static void staticSuperCleaningRoutine() {}
}
