/*
 * Carries out the action selected by the number sl. Values 0 to 6 flip one effect flag in the
 * shared hieuung instance and show a notice built from statusText plus the effect name. Values 7
 * to 14 set wapviphack1.pet to sl minus 7. Values 15 and 16 flip the aura and house flags without
 * a notice, and any other value does nothing.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

public final class hieuungx implements Action
{
    //--------------------------------------------------------------------------------
    // Instance data
    //--------------------------------------------------------------------------------

    /** The action ID. */
    public int sl;

    static
    {
        MultiME.classLoaded("hieuungx");
    }

    //--------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------

    /**
     * Creates a new hieuungx.
     *
     * @param sl the action ID.
     */
    public hieuungx(int sl)
    {
        this.sl = sl;
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        switch (this.sl)
        {
            case 0:
                // The assignment inside the call flips the flag first, so the notice reports the
                // new state. For example, turning leaves on passes true.
                GameCanvas.showNotice(statusText(hieuung.getInstance().leafOn = !hieuung.getInstance().leafOn) + "lá bay.");
                return;
            case 1:
                GameCanvas.showNotice(statusText(hieuung.getInstance().snowOn = !hieuung.getInstance().snowOn) + "tuyết rơi.");
                return;
            case 2:
                GameCanvas.showNotice(statusText(hieuung.getInstance().flowerOn = !hieuung.getInstance().flowerOn) + "hoa rơi.");
                return;
            case 3:
                GameCanvas.showNotice(statusText(hieuung.getInstance().meteorOn = !hieuung.getInstance().meteorOn) + "thiên thạch rơi.");
                return;
            case 4:
                GameCanvas.showNotice(statusText(hieuung.getInstance().rainOn = !hieuung.getInstance().rainOn) + "mưa rơi.");
                return;
            case 5:
                GameCanvas.showNotice(statusText(hieuung.getInstance().flashOn = !hieuung.getInstance().flashOn) + "sấm chớp.");
                return;
            case 6:
                GameCanvas.showNotice(statusText(hieuung.getInstance().fireworkOn = !hieuung.getInstance().fireworkOn) + "pháo 7 màu.");
                return;
            // Pet 0 hides the pet, because hieuung draws it only when pet is nonzero. Values 1 to
            // 7 pick its image.
            case 7: wapviphack1.pet=0; return;
            case 8: wapviphack1.pet=1; return;
            case 9: wapviphack1.pet=2; return;
            case 10: wapviphack1.pet=3; return;
            case 11: wapviphack1.pet=4; return;
            case 12: wapviphack1.pet=5; return;
            case 13: wapviphack1.pet=6; return;
            case 14: wapviphack1.pet=7; return;
            // The aura and house flags change silently, unlike the effects above.
            case 15: hieuung.getInstance().auraOn = !hieuung.getInstance().auraOn; return;
            case 16: hieuung.getInstance().houseOn = !hieuung.getInstance().houseOn; return;
            default: return;
        }
    }

    /**
     * Returns the status text for the specified value.
     *
     * @param enabled the value.
     * @return the status.
     */
    public String statusText(boolean enabled)
    {
        // Returns the prefix that the caller joins to the effect name. The trailing space
        // separates the two.
        if (enabled) return "Đã bật hiệu ứng ";

        return "Đã tắt hiệu ứng ";
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hieuungx");
    }

    public static void staticSuperCleaningRoutine() {}
}
