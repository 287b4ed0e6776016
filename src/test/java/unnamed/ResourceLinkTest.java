/*
 * Checks, on a freshly started emulator, that packs and images load and read back by name, that
 * stored stats survive a static reset, and that link actions reach the platform; each pack loaded
 * is disposed before the next load.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.ui.Message;

public class ResourceLinkTest {
    @Test
    public void packsLoadAtStartAndAreReadByName() throws Exception {
        Emulator.start();
        // Both image arrays must already be filled by start, before this test loads any pack.
        assertTrue(ImageDrawer.sheetImages.length > 0 && ImageDrawer.sprites.length > 0);
        ResourcePack.load(Strings.resourceName);
        assertTrue(ResourcePack.getText(Assets.fileNames[1]).startsWith("Dữ liệu"));
        assertNull(ResourcePack.getImage("none"));
        ResourcePack.dispose();
        // A missing image is expected to come back as a one-pixel-wide placeholder, and asking
        // again must return the same cached object.
        Image missing = ImageCache.loadImage("none.png");
        assertEquals(1, missing.getWidth());
        assertSame(missing, ImageCache.loadImage("none.png"));
    }

    @Test
    public void packEntriesReadBackAsTheirSourceFiles() throws Exception {
        Emulator.start();
        for (String pack : new String[]{"data", "avatarSV"}) {
            ResourcePack.load("/" + pack + ".pak");
            for (File f : new File("src/main/packs/" + pack).listFiles()) {
                // Entry names keep the text before the first dot and add .png, so a source file
                // "face3.raw" is looked up as "face3.png"; each source file needs a dot in its
                // name.
                String name = f.getName().substring(0, f.getName().indexOf('.')) + ".png";
                assertArrayEquals(name, Files.readAllBytes(f.toPath()), ResourcePack.instance.getBytes(name));
            }
            ResourcePack.dispose();
        }
    }

    @Test
    public void storedNumbersComeBackAfterARestart() throws Exception {
        Emulator.start();
        Stats.getInstance().points = 1234;
        Stats.getInstance().store(0);
        // Clearing the statics makes reset read 1234 back from the record written by store(0)
        // rather than from memory.
        Stats.staticSuperCleaningRoutine();
        Stats.getInstance().reset();
        assertEquals(1234, Stats.getInstance().points);
    }

    @Test
    public void linksAreHandedToThePlatform() throws Exception {
        Emulator.start();
        final Vector seen = new Vector();
        Message.addListener((level, title, text, thrown) -> seen.addElement(text));
        new OpenUrlAction("http://a.example/").execute();
        new UrlActionTask("http://b.example/").execute();
        new UrlAction("http://c.example/?id=", "7").execute();
        // Waits up to 100 × 20 ms = 2 s and stops early at three messages, since the actions may
        // report from other threads.
        for (int i = 0; i < 100 && seen.size() < 3; i++) {
            Thread.sleep(20);
        }
        String all = seen.toString();
        assertTrue(all, all.contains("http://a.example/") && all.contains("http://b.example/") && all.contains("http://c.example/?id=7"));
    }
}
