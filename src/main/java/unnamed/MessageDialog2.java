/*
 * Shows a framed pop-up message above the soft-key area, with word-wrapped centred text, an
 * optional image and a disabled input panel below. setup sizes the frame from the text, builds a
 * fresh panel and makes this the current dialog; show and showWithItem call it, then attach the
 * confirm item. A pointer-up with code 120 clears the dialog again.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import multime.MultiME;

/**
 * Диалог для всплывающих сообщений.
 * Наследует функционал от BaseDialog.
 */
public final class MessageDialog2 extends BaseDialog {

	private String[] lines;
	public InputBox panel = new InputBox();
	private Action item;
	private Image image;
	/**
	 * Frame size in pixels: setup recomputes both, and setImage adds to height, so setImage must
	 * come after show or showWithItem.
	 */
	private int width, height;

	static {
		MultiME.classLoaded("bzy");
	}

	public MessageDialog2() {
		panel.enabled = false;
	}

	public final void onPointerUp(int keyCode, int type) {
		switch (keyCode) {
		case 120:
			// закрыть диалог
			GameCanvas.currentDialog = null;
			return;
		default:
			GameCanvas.currentScreen.onPointerUp(keyCode, type);
			return;
		}
	}

	public final void setImage(Image _image) {
		image = _image;
		height += image.getHeight();
		layout();
	}

	public final void layout() {
		panel.x = GameCanvas.centerX - (panel.width / 2);
		// Reduces to softKeyAreas[0].top - 13 - panel.height, so the panel ends 13 pixels above
		// the soft-key area.
		panel.y = GameCanvas.screenHeight - ((GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top) + 5) - panel.height
				- (8);
	}

	/**
	 * Отобразить диалог.
	 */
	public final void show(String text, int actionId, int flag) {
		setup(text, flag);
		this.playItem = new MenuItem(Strings.okLabel, actionId);
		GameCanvas.currentDialog = this;
		panel.setFocused(true);
	}

	/**
	 * Отобразить диалог, связанный с item.
	 */
	public final void showWithItem(String text, Action item, int flag) {
		// When this returns true, nothing is set up or shown.
		if (AutoManager.getInstance().cPhuThuy(text, item)) {
			return;
		}
		setup(text, flag);

		this.item = item;
		this.playItem = new MenuItem(Strings.okLabel, this.item);
		GameCanvas.currentDialog = this;
	}

	private void setup(String text, int flag) {
		this.image = null;
		// E.g. with screenWidth 240 the width starts at 200; text 60 wide gives 80, raised to the
		// floor of 120, and lines wrap at 100.
		width = GameCanvas.screenWidth - 40;
		height = 70 * BaseScreen2.unitSize;

		if ((GameCanvas.font.stringWidth(text) + (20)) < width) {
			width = (GameCanvas.font.stringWidth(text) + (20));
		}

		if (width < (GameCanvas.screenWidth / 2)) {
			width = (GameCanvas.screenWidth / 2);
		}

		this.lines = GameCanvas.font.wrap(text, width - (20));

		panel = new InputBox();
		panel.enabled = false;
		panel.width = width - 10;

		layout();
		panel.setText("");
		panel.setMode(flag);

		this.backItem = new MenuItem(Strings.closeLabel, 120);
		GameCanvas.currentDialog = this;
	}

	public final void paint(Graphics g) {
		GameCanvas.paintBackground(g);
		GameCanvas.painter.drawFrame(g, (GameCanvas.centerX - width / 2),
				(GameCanvas.screenHeight - height) - ((GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top) + 5), width, height,
				0);

		// Frame top plus half the space above the panel, less half the text block; with 3 lines
		// that is 1.5 line heights up.
		int ty = (((GameCanvas.screenHeight - height) - ((GameCanvas.screenHeight - GameCanvas.softKeyAreas[0].top) + 5)) + ((height - panel.height
				- (8)) / 2))
				- ((lines.length >> 1) * BaseScreen2.lineHeight)
				- BaseScreen2.lineHeight / 2;

		if (image != null) {
			// Anchor 3 is HCENTER|VCENTER; the text then moves up by half the image height.
			g.drawImage(image, GameCanvas.centerX, panel.y - image.getHeight() / 2 - 5 * BaseScreen2.unitSize, 3);
			ty -= image.getHeight() / 2;
		}
		
		for (int i = 0, ty1 = ty; i < lines.length; i++, ty1 += BaseScreen2.lineHeight) {
			GameCanvas.font.drawString(g, lines[i], GameCanvas.centerX, ty1, 2);
		}

		panel.paint(g);

		if (Platform.hasCommandBar) {
			GameCanvas.paintBackground(g);
			GameCanvas.painter.drawSoftKeys(g, backItem, playItem, settingsItem);
		} else
			super.paint(g);		
	}

	public final void onKeyPress(int kb) {
		panel.keyPressed(kb);
	}

	public final void update() {
		panel.update();

		if (panel.hasNewCommand()) {
			settingsItem = panel.getCommand();
		}

		if (Platform.hasCommandBar && GameCanvas.deviceType != 0) {
			GameCanvas.commandBar.setCommands(backItem, playItem, settingsItem);
		} else {
			super.update();
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bzy");
	}

	public static void staticSuperCleaningRoutine() {}
}
