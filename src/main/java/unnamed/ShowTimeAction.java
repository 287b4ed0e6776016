/*
 * Builds a two-line game message, the current clock time and then a greeting picked by the hour,
 * each time the action runs.
 */
package unnamed;

import java.util.Calendar;

import main.GameCanvas;
import multime.MultiME;

/**
 * No fields, so every run reads the device clock afresh.
 */
final class ShowTimeAction implements Action
{
    static
    {
        MultiME.classLoaded("hk");
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        // Current time
        Calendar c = Calendar.getInstance();
        StringBuffer s = new StringBuffer();
        // Fields are not zero-padded: 9:05:07 shows as "9:5:7".
        s.append(c.get(Calendar.HOUR_OF_DAY)).append(':');
        s.append(c.get(Calendar.MINUTE)).append(':');
        s.append(c.get(Calendar.SECOND)).append('\n');
        // The hour is read again from the same Calendar, so it matches the hour printed above.
        int hour;
        // Hour bands: 0-4, 5-8, 9-12, 13-16, 17-21 and 22-23 map to greetings[0]..[5].
        if ((hour = c.get(Calendar.HOUR_OF_DAY)) < 5) s.append(Assets.greetings[0]);
        else if (hour < 9) s.append(Assets.greetings[1]);
        else if (hour < 13) s.append(Assets.greetings[2]);
        else if (hour < 17) s.append(Assets.greetings[3]);
        else if (hour < 22) s.append(Assets.greetings[4]);
        else s.append(Assets.greetings[5]);
        // At 14:30:00 the text is "14:30:0", a line break, then greetings[3].
        GameCanvas.showMessage(s.toString());
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hk");
    }

    public static void staticSuperCleaningRoutine() {}
}
