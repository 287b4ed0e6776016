/*
 * Runs start-up twice: the first run creates and stores a profile and reaches the menu screen, and
 * the second, begun from the splash, loads the stored profile and its pack back.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import main.GameCanvas;

public class StartTest {
    @Test
    public void firstRunCreatesTheProfileAndLaterRunsLoadIt() throws Exception {
        Emulator.start();
        assertTrue("the start reaches the menu screen", Emulator.runUntil(MenuScreen.instance != null ? MenuScreen.instance : MenuScreen.getInstance(), 200));
        assertTrue(Profile.created);
        assertEquals("avatarSV,0", GameUtil.loadString("profile"));
        assertNotNull("stats stored", GameUtil.loadString("stats0"));

        // a later start: the splash loads the stored profile and opens it again
        LoginScreen.getInstance().show();
        Profile.created = false;
        // Selecting another pack first means the assert below passes only if the splash restores
        // the stored avatarSV.
        ImageDrawer.selectPack("none");
        SplashScreen.getInstance().enterFullScreen();
        assertTrue(Emulator.runUntil(MenuScreen.instance, 100));
        assertTrue(Profile.created);
        assertEquals("avatarSV", ImageDrawer.selectedPack());
        // Paints one frame into a screen-sized off-screen image to check that drawing works after
        // the restart.
        GameCanvas.paint(javax.microedition.lcdui.Image.createImage(GameCanvas.screenWidth, GameCanvas.height).getGraphics());
    }
}
