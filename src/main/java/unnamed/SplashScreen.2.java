package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;
import main.MainCanvas;

import multime.MultiME;

public final class SplashScreen extends BaseScreen3 {
	public static SplashScreen instance = null;
	public int frameCount = 0;
	public static Image logoImage = null;

	static {
		MultiME.classLoaded("lx");
	}

	public static SplashScreen getInstance() {
		return instance == null ? (instance = new SplashScreen()) : instance;
	}

	public final void enterFullScreen() {
		MainCanvas.messageQueue.removeAllElements();
		MainCanvas.manager.reset();
		LoadingScreen.firstRun = true;

		try {
			logoImage = MultiME.createImage(new StringBuffer(String.valueOf(Strings.basePath())).append("/on/logo.on").toString(), "lx");
		} catch (IOException e) {
			e.printStackTrace();
		}

		super.enterFullScreen();
	}

	public final void onHide() {
		if (this.frameCount > 21) {
			Board.screenWidth = GameMidlet.instance.width;
			Board.screenHeight = GameMidlet.instance.height;
			LoadingScreen.getInstance().enterFullScreen();
		} else if (this.frameCount == 0) {
			MainCanvas.background.init();
		}

		++this.frameCount;
	}

	public final void paint(Graphics g) {
		MainCanvas.background.paint(g);
		if (this.frameCount > 1) {
			g.drawImage(logoImage, MainCanvas.centerX, MainCanvas.screenHeight / 2, 3);
		}

	}
    public static void staticClinitSuperClone()
    {
      MultiME.classLoaded("lx");
    }
    public static void staticSuperCleaningRoutine()
    {
      instance=null;
      logoImage=null;
    }
}
