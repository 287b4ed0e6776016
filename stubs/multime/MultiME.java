/*
 * Stand-in for the multime host library that loaded this game on the phone. It is not that
 * library: it keeps only the members the game calls and hands each on to MIDP.
 */
package multime;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MultiME {
    public static PrintStream out = System.out;

    /** The host counts loaded classes; nothing here reads that, so it is not kept. */
    public static void classLoaded(String name) {
    }

    public static Image createImage(String path, String caller) throws IOException {
        return Image.createImage(path);
    }

    public static InputStream getResourceAsStream(Class owner, String path, String caller) {
        return owner.getResourceAsStream(path);
    }

    public static RecordStore openRecordStore(String name, boolean create, String caller) throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    /** The host may take a command before the game sees it; this one never does. */
    public static boolean previewCommandAction(CommandListener listener, Command command, Displayable displayable) {
        return false;
    }
}
