/*
 * Singleton dialog that lays out labelled OptionItems in a centred panel and tracks which one has
 * focus. open sizes the panel, positions each option from the scale level and fonts, then focuses
 * one. update and onKeyPress forward input to the options and move focus with keys 2 and 8. The
 * focused option's menu item becomes the settings soft key. Soft-key id 0 closes the dialog by
 * clearing GameCanvas.currentDialog; other ids go to the current screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import multime.MultiME;

public final class OptionListScreen extends BaseDialog
{

	public static OptionListScreen getInstance()
	{
		if (instance == null)
			return (instance = new OptionListScreen());

		return instance;
	}

	public final void onPointerUp(int i, int i1)
	{
		switch (i)
		{

			case 0:
				GameCanvas.currentDialog = null;
				break;
			default:
				GameCanvas.currentScreen.onPointerUp(i, i1);
				break;
		}
	}


	public OptionListScreen()
	{
		// Width grows 88 pixels per scale level. scaleLevel 1 gives 288, which sits at x 16 on a
		// 320-wide screen.
		panelWidth = 200 + 88 * GameCanvas.scaleLevel;
		panelX = (GameCanvas.screenWidth - panelWidth) / 2;
	}

	/**
	 * options needs at least one entry, since the first one's height sets the spacing.
	 * selectedIndex is not reset here and must index the new array.
	 */
	public final void open(OptionItem[] options, String title, String[][] optionLabels, MenuItem okItem)
	{
		backItem = new MenuItem(Strings.closeLabel, 0);
		playItem = okItem;
		this.title = title;
		this.options = options;
		this.optionLabels = optionLabels;
		// Each option takes twice its height below the title bar and one text line, so 3 options
		// of height 20 add 120.
		panelHeight = Camera.titleBarHeight + BaseScreen2.lineGap + BaseScreen2.lineHeight + (options[0].height << 1) * options.length + 12 * GameCanvas.scaleLevel;
		panelY = (GameCanvas.screenHeight - GameCanvas.softKeyBarHeight - panelHeight) / 2;

		// options are right-aligned in the panel, labels go to their left
		for (int i = 0; i < options.length; i++)
		{
			// All options get the same width, reduced by the width of the first label's first
			// line.
			options[i].width = panelWidth - 40 * (GameCanvas.scaleLevel + 1) - GameCanvas.font.stringWidth(optionLabels[0][0]);
			options[i].x = panelX + panelWidth - options[i].width - 10 * (GameCanvas.scaleLevel + 1);
			options[i].y = panelY + Camera.titleBarHeight + BaseScreen2.lineGap + BaseScreen2.lineHeight + (options[0].height * i << 1);
		}

		titleWidth = GameCanvas.font.stringWidth(title) + 20 * BaseScreen2.unitSize;

		// Keeps the title tab at least 50 + 20*unitSize wide for short titles.
		if (titleWidth < 50 + 20 * BaseScreen2.unitSize)
			titleWidth = 50 + 20 * BaseScreen2.unitSize;

		refreshSelection();
	}
	
	public final void update()
	{
		int i;
		
		for (i = 0; i < options.length; i++)
			options[i].update();
		
		int b = 0;
		
		// Focus wraps around: with 3 options, up from 0 goes to 2 and down from 2 goes to 0.
		if (GameCanvas.isKeyPressed(2))
		{
			selectedIndex--;

			if (selectedIndex < 0)
				selectedIndex = options.length - 1;

			b = 1;
		}
		else

			if (GameCanvas.isKeyPressed(8))
			{
				selectedIndex++;

				if (selectedIndex > options.length - 1)
					selectedIndex = 0;

				b = 1;
			}

		if (b != 0)
			refreshSelection();

		super.update();
	}

	/**
	 * Exactly one option ends up focused, and the settings soft key follows it.
	 */
	private void refreshSelection()
	{
		for (int i = 0; i < options.length; i++)
			options[i].setFocused(false);

		options[selectedIndex].setFocused(true);
		settingsItem = options[selectedIndex].getMenuItem();
	}
	
	public final void onKeyPress(int i)
	{
		for (int i1 = 0; i1 < options.length; i1++)
			if (options[i1].enabled)
				options[i1].keyPressed(i);

		super.onKeyPress(i);
	}
	
	public final void paint(Graphics g)
	{
		GameCanvas.paintBackground(g);
		GameCanvas.painter.drawWindow(g, panelX, panelY, panelHeight, panelWidth, 0, 0,
			Camera.getInstance().titleColor, titleWidth, Camera.titleBarHeight, 1, 1, Camera.getInstance().borderColor, Camera.getInstance().fillColor,
			title);
		
		for (int i = 0; i < options.length; i++)
		{
			// The clip is reset on each pass to the panel minus 4*unitSize on each side.
			g.setClip(panelX + 4 * BaseScreen2.unitSize, panelY, panelWidth - 8 * BaseScreen2.unitSize, panelHeight);
			int x = options[i].x - GameCanvas.font.stringWidth(optionLabels[i][0]) - 5;
			
			// A label starts at the left margin when it fits 5 pixels before its option. Otherwise
			// it shifts left and is clipped.
			if (x > (panelX + 4 * BaseScreen2.unitSize + 5))
				x = panelX + 4 * BaseScreen2.unitSize + 5;
			
			// a label has one or two lines, centred on its option
			int l = ((optionLabels[i][1].equals("")) ? 1 : 2);
			
			// With option height 20, lineHeight 12 and two lines, the lines start at option y - 2
			// and y + 10.
			for (int it = 0; it < l; it++)
				GameCanvas.font.drawString(g, optionLabels[i][it], x, options[i].y + (options[i].height >> 1) - (BaseScreen2.lineHeight * l >> 1) + BaseScreen2.lineHeight * it, 0);
			
			options[i].paint(g);
		}
		
		super.paint(g);
	}
	
	private OptionItem[] options;
	private String title;
	private int panelX;
	private int panelY;
	private int panelWidth;
	private int panelHeight;
	private int selectedIndex;
	private int titleWidth;
	private String[][] optionLabels;

	public static OptionListScreen instance;

	static
	{
		MultiME.classLoaded("dm");
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("dm");
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
}
