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
	public Panel panel = new Panel();
	private Item item;
	private Image image;
	private int width, height;

	static {
		MultiME.classLoaded("bzy");
	}

	public MessageDialog2() {
		panel.active = false;
	}

	public final void handleKey(int keyCode, int type) {
		switch (keyCode) {
		// Key 120 closes the dialog; all other keys go to the current screen, so the dialog does
		// not take them.
		case 120:
			// закрыть диалог
			GameCanvas.activeDialog = null;
			return;
		default:
			GameCanvas.currentScreen.onKey(keyCode, type);
			return;
		}
	}

	public final void setImage(Image _image) {
		image = _image;
		// Adds to the height that setup computed; setup resets the height, so call this after
		// show.
		height += image.getHeight();
		layout();
	}

	public final void layout() {
		panel.x = GameCanvas.halfWidth - (panel.width / 2);
		// Puts the panel 8 px above a 5 px gap over the first footer.
		panel.y = GameCanvas.screenHeight - ((GameCanvas.screenHeight - GameCanvas.footers[0].top) + 5) - panel.height
				- (8);
	}

	/**
	 * Отобразить диалог.
	 */
	public final void show(String text, int actionId, int flag) {
		setup(text, flag);
		this.confirmAction = new Action(ActionType.confirm, actionId);
		GameCanvas.activeDialog = this;
		panel.setFocused(true);
	}

	/**
	 * Отобразить диалог, связанный с item.
	 */
	public final void showWithItem(String text, Item item, int flag) {
		// When this returns true no dialog is set up, and any open dialog stays.
		if (BotState.getInstance().cPhuThuy(text, item)) {
			return;
		}
		setup(text, flag);

		this.item = item;
		this.confirmAction = new Action(ActionType.confirm, this.item);
		GameCanvas.activeDialog = this;
	}

	private void setup(String text, int flag) {
		this.image = null;
		width = GameCanvas.screenWidth - 40;
		height = 70 * Metrics.scale;

		// Width is the text width plus 20, kept between half the screen and the screen minus 40.
		// E.g. on a 240 px screen, 50 px of text gives 70, which is raised to 120.
		if ((GameCanvas.font.stringWidth(text) + (20)) < width) {
			width = (GameCanvas.font.stringWidth(text) + (20));
		}

		if (width < (GameCanvas.screenWidth / 2)) {
			width = (GameCanvas.screenWidth / 2);
		}

		this.lines = GameCanvas.font.wrap(text, width - (20));

		// Replaces the panel made in the constructor, so earlier panel state is dropped.
		panel = new Panel();
		panel.active = false;
		panel.width = width - 10;

		layout();
		panel.setText("");
		panel.setStyle(flag);

		this.closeAction = new Action(ActionType.close, 120);
		GameCanvas.activeDialog = this;
	}

	public final void paintContent(Graphics g) {
		GameCanvas.dimBackground(g);
		GameCanvas.painter.drawPanel(g, (GameCanvas.halfWidth - width / 2),
				(GameCanvas.screenHeight - height) - ((GameCanvas.screenHeight - GameCanvas.footers[0].top) + 5), width, height,
				0);

		// Centres the wrapped lines vertically inside the box drawn above.
		int ty = (((GameCanvas.screenHeight - height) - ((GameCanvas.screenHeight - GameCanvas.footers[0].top) + 5)) + ((height - panel.height
				- (8)) / 2))
				- ((lines.length >> 1) * Metrics.lineHeight)
				- Metrics.lineHeight / 2;

		if (image != null) {
			g.drawImage(image, GameCanvas.halfWidth, panel.y - image.getHeight() / 2 - 5 * Metrics.scale, 3);
			// Moves the text up by half the image height to leave room for the image.
			ty -= image.getHeight() / 2;
		}
		
		for (int i = 0, ty1 = ty; i < lines.length; i++, ty1 += Metrics.lineHeight) {
			GameCanvas.font.drawString(g, lines[i], GameCanvas.halfWidth, ty1, 2);
		}

		panel.paint(g);

		if (TouchInput.active) {
			GameCanvas.dimBackground(g);
			GameCanvas.painter.drawBar(g);
			GameCanvas.painter.drawCommands(g, closeAction, confirmAction, focusIndex);
		} else
			super.paintContent(g);		
	}

	public final void scrollBy(int kb) {
		panel.scroll(kb);
	}

	public final void update() {
		panel.tick();

		if (panel.hasSelection()) {
			focusIndex = panel.getSelection();
		}

		if (TouchInput.active && GameCanvas.pointerMode != 0) {
			GameCanvas.painter.updateCommands(closeAction, confirmAction, focusIndex);
		} else {
			super.update();
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bzy");
	}

	public static void staticSuperCleaningRoutine() {}
}
