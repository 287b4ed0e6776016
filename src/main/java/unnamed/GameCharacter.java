package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

/**
 * A character on the map that the server sent: its id and name, what it wears (Slot), where it
 * stands (and started), its facing, its health and the effect it shows. The server's characters are players, type 2
 * (hit effects show on types 2 and 13).
 */
public final class GameCharacter {
    public int id;
    public String name;
    public Vector equipment = new Vector();
    public int x;
    public int y;
    public int baseX;
    public int baseY;
    public byte direction;
    public byte hpPercent;
    public int hp;
    public int mp;
    public byte type = 2;
    /** The effect it shows (the server's id), 0 for none. */
    public byte effect;

    static {
        MultiME.classLoaded("GameCharacter");
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void addEquipment(Slot item) {
        this.equipment.addElement(item);
    }

    /** A mark at x, y with the name above and the health bar below. */
    public final void paint(Graphics g) {
        g.setColor(0x40A0FF);
        g.fillRect(this.x - 4, this.y - 8, 8, 8);
        g.setColor(0xFF3030);
        g.fillRect(this.x - 10, this.y + 2, this.hpPercent / 5, 2);
        GameCanvas.smallFont.drawString(g, this.effect == 0 ? this.name : this.name + " *" + this.effect, this.x, this.y - 10 - GameCanvas.smallFont.getHeight(), 2);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("GameCharacter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
