/*
 * Splash and logo screens sharing one class: every overridden method branches on whether this is
 * logoInstance, and the two paths keep separate state. The logo path loads its image when it
 * enters full screen, counts calls to onHide (initializing the background on the first and handing
 * off to LoadingScreen after 21), and paints the logo after the first two counts. The splash path
 * resets the static stateTimer on entry and steps it in onHide, either resuming a saved game at
 * once or, at count 52, loading the profile. A first-run player picks an option through
 * onPointerUp, and the choice is stored and the profile opened through selectOption.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public final class SplashScreen extends BaseScreen3 {
    public static SplashScreen instance;
    /**
     * Starts at 20 when the class loads and is reset to 0 by enterFullScreen; onHide increases it
     * by one per call.
     */
    private static int stateTimer;
    private static Image splashImage;
	// the logo screen shown before loading: its own instance, frame counter and image
	public static SplashScreen logoInstance = null;
	public int frameCount = 0;
	public static Image logoImage = null;

    static {
        MultiME.classLoaded("ik");
		MultiME.classLoaded("lx");
        stateTimer = 20;
        try {
            // A failed load leaves splashImage null, and paint then draws only the background.
            splashImage = MultiME.createImage(Strings.resourcePrefix().concat(TextUtil.decodeChars(new int[]{54, 115, 110, 53, 119, 117, 110, 6})), "ik");
        } catch (IOException e) {
        }
    }

    public static SplashScreen getInstance() {
        if (instance == null) {
            instance = new SplashScreen();
        }
        return instance;
    }

	public static SplashScreen getLogoInstance() {
		return logoInstance == null ? (logoInstance = new SplashScreen()) : logoInstance;
	}

    public final void enterFullScreen() {
        if (this == logoInstance) {
		// Pending messages and the manager are cleared before the logo's image is loaded and
		// shown.
		GameCanvas.messageQueue.removeAllElements();
		GameCanvas.manager.reset();
		LoadingScreen.firstRun = true;

		try {
			logoImage = MultiME.createImage(new StringBuffer(String.valueOf(Strings.getResourcePath())).append("/on/logo.on").toString(), "lx");
		} catch (IOException e) {
			e.printStackTrace();
		}

		super.enterFullScreen();
            return;
        }
        Platform.active = false;
        stateTimer = 0;
        // when resuming, keep showing the last rendered frame
        if (Platform.resumeMode != 0) {
            splashImage = backBuffer;
        }
        super.enterFullScreen();
        // Dialog2 is reset after the superclass has entered full screen.
        Dialog2.reset();
    }

    public final void onPointerUp(int code, int extra) {
        switch(code) {
            // Codes 50 and 51 choose option 0 or 1; other codes are ignored.
            case 50: 
                selectOption(0);
                break;
            case 51: {
                selectOption(1);
            }
        }
    }

    public final void onHide() {
        if (this == logoInstance) {
		// Frame 0 initializes the background, frames 1 to 21 only count, and the next call after
		// that hands off to the loading screen with the board sized to the midlet's dimensions.
		if (this.frameCount > 21) {
			Board.screenWidth = GameMidlet.instance.width;
			Board.screenHeight = GameMidlet.instance.height;
			LoadingScreen.getInstance().enterFullScreen();
		} else if (this.frameCount == 0) {
			GameCanvas.background.init();
		}

		++this.frameCount;
            return;
        }
        if (stateTimer > 51) {
            if (Platform.resumeMode != 0) {
                // Past 51, only resume mode 2 resumes here. Other nonzero modes keep counting
                // without acting.
                if (Platform.resumeMode == 2) {
                    GameFlow.getInstance().resume();
                    splashImage = null;
                    Platform.resumeMode = 0;
                    GameCanvas.menuScreen.show();
                }

            } else if (stateTimer == 52) {
                Profile.getInstance().load();
                Stats.getInstance().reset();
                // A profile that was never created gets an avatar pack and option 0 chosen
                // automatically.
                if (!Profile.created) {
                    Profile.created = true;
                    ImageDrawer.selectPack("avatarSV");
                    ImageDrawer.flush();
                    selectOption(0);
                } else {
                    ImageDrawer.flush();
                    Profile.getInstance().save();
                    // The profile is opened only when the lobby is not already the current screen.
                    if (LobbyScreen.getInstance() != GameCanvas.currentScreen) {
                        Profile.getInstance().open();
                    }

                    splashImage = null;
                }

            }
        } else if (Platform.resumeMode != 0 && stateTimer == 0) {
            GameFlow.getInstance().resume();
            splashImage = null;
            Platform.resumeMode = 0;
            GameCanvas.menuScreen.show();
        }

        ++stateTimer;
    }

    private static void selectOption(int option) {
        GameCanvas.prepareSwitch();
        // The choice is stored in Stats slot 4 and saved before the profile is opened, and the
        // splash image is then released.
        Stats.getInstance().values[4] = option;
        Stats.getInstance().store(0);
        Profile.getInstance().save();
        Profile.getInstance().open();
        splashImage = null;
    }

    public final void paint(Graphics graphics) {
        if (this == logoInstance) {
		GameCanvas.background.paint(graphics);
		// The logo appears only once frameCount has passed 1, after the background has been
		// initialized on frame 0.
		if (this.frameCount > 1) {
			graphics.drawImage(logoImage, GameCanvas.centerX, GameCanvas.screenHeight / 2, 3);
		}
            return;
        }
        Camera.fillBackground(0, 0, GameCanvas.screenWidth, GameCanvas.canvas.getHeight(), 0, graphics);
        // The image waits until the timer passes 1, and it disappears once the profile steps set
        // splashImage to null.
        if (stateTimer > 1 && splashImage != null) {
            graphics.drawImage(splashImage, GameCanvas.screenWidth >> 1, GameCanvas.height >> 1, 3);
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ik");
      MultiME.classLoaded("lx");
        // Restores the load-time value of 20, which staticSuperCleaningRoutine sets to 0.
        stateTimer = 20;
        try {
            splashImage = MultiME.createImage(Strings.resourcePrefix().concat(TextUtil.decodeChars(new int[]{54, 115, 110, 53, 119, 117, 110, 6})), "ik");
            return;
        } catch (IOException e) {
            return;
        }
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        stateTimer = 0;
        splashImage = null;
      logoInstance=null;
      logoImage=null;
    }
}
