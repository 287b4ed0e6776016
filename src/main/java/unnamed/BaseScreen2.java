/*
 * Base for menu-style screens with three soft-key items: back, play and settings. Each frame,
 * update reads GameCanvas pointer and key state and maps soft-key taps and keys 5, 12 and 13 to
 * those items. It hands the chosen item to runAction, which dispatches it. Subclasses set the
 * items and override the empty hooks. The static unitSize scales pixel sizes here and in the other
 * screens.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import main.GameMidlet;

import multime.MultiME;

public class BaseScreen2
{
	
	public BaseScreen2()
	{
	}

	public void onPointerDown(int x, int y)
	{
	}

	public void onPointerUp(int x, int y)
	{
	}

	public void onKeyPress(int key)
	{
	}

	public void onKeyRelease(int key)
	{
	}
	
	/**
	 * Clears the pointer flags and pending input first. Otherwise the corner-button checks later
	 * in update, or the next screen, would see the same tap again.
	 */
	private void selectItem(MenuItem item)
	{
		if (item != null)
		{
			GameCanvas.pointerDown = false;
			GameCanvas.pointerReleased = false;
			GameCanvas.clearInput();
			runAction(item);
		}
	}
	
	public final void runAction(MenuItem item)
	{
		if (item != null)
		{
			// the item's own action or listener comes first, then the relay screen if active, then this screen
			if (item.action != null)
				item.action.execute();
			else if (item.listener != null)
				item.listener.onKeyRelease(item.id);
			else
				if (RelayScreen.active)
				{
					RelayScreen.getInstance().onPointerUp(item.id, item.param);
				}
				else
				{
					// The base onPointerUp is empty, so a subclass must switch on the item's id
					// and param to act on it.
					onPointerUp(item.id, item.param);
				}
		}
	
	}
	
	public void update()
	{
		
		if (GameCanvas.pointerReleased)
		{
			// A release counts only inside the soft-key bar. The three soft keys answer only at
			// scaleLevel 0, and selectItem ignores a null item.
			if ((GameCanvas.isTouchIn(0, GameCanvas.softKeyAreas[0].top, GameCanvas.screenWidth - 1, GameCanvas.softKeyBarHeight)))
				switch (GameCanvas.painter.touchedSoftKey())
				{
					case 0:
						if (GameCanvas.scaleLevel == 0)
							selectItem(backItem);
						break;
					case 1:
						if (GameCanvas.scaleLevel == 0)
							selectItem(playItem);
						break;
					case 2:
						if (GameCanvas.scaleLevel == 0)
							selectItem(settingsItem);
						break;
				}
			
			if (GameCanvas.hasPointerEvents())
			{
				// top-left corner button
				if (GameCanvas.wasTappedIn(0, 0, 50 * unitSize, 50 * unitSize))
				{
					// Entering full screen switches music off and records that in musicToggled.
					// Leaving full screen turns music back on only if it was switched off here.
					if (!Stats.fullScreen)
					{
						if (OptionItem.musicEnabled)
						{
							musicToggled = true;
							OptionItem.musicEnabled = false;
						}
					}
					else
					{
						if (musicToggled)
							OptionItem.musicEnabled = true;
						musicToggled = false;
					}

					Stats.fullScreen = !Stats.fullScreen;

					// Clearing pointerReleased stops this tap from also reaching the platform
					// check below.
					GameCanvas.canvas.sizeChanged(0, 0);
					GameCanvas.pointerReleased = false;
				}

				// On platform 9 a second button also stores the mode in settings slot 4 (1 on, 0
				// off). While the game flow is current, it routes input through RelayScreen in
				// full screen.
				if (GameMidlet.platform == 9)
				{
					if (GameCanvas.wasTappedIn(50, 0, 50 * unitSize, 50 * unitSize))
					{					
						if (!Stats.fullScreen)
						{
							Stats.fullScreen = true;
							Stats.getInstance().settings[4] = 1;
							GameCanvas.canvas.refresh();
							GameCanvas.statusBar.dirty = true;

							if (GameCanvas.currentScreen == GameFlow.getInstance())
							{
								RelayScreen.getInstance().target = GameFlow.getInstance();
								RelayScreen.active = true;
							}
						}
						else
						{
							Stats.fullScreen = false;
							Stats.getInstance().settings[4] = 0;
							GameCanvas.canvas.refresh();

							if (GameCanvas.currentScreen == GameFlow.getInstance())
								RelayScreen.active = false;
						}
						
						GameCanvas.pointerReleased = false;
					}
				}
			}
		}

		// Key 5 falls back to backItem only when this is the top screen. Each branch returns at
		// once, so at most one item runs per update.
		if (GameCanvas.isKeyPressed(5))
		{
			if (playItem != null)
			{
				GameCanvas.clearInput();
				runAction(playItem);
				return;
			}
			else
				if (GameCanvas.topScreen == this)
				{
					runAction(backItem);
					return;
				}
		}
		else

			if (GameCanvas.isKeyPressed(12))
			{
				runAction(backItem);
				return;
			}
			else
			{
				// With repeatKeys on, a held key 13 also counts. Its held flag is cleared, so one
				// hold fires settingsItem once.
				if (GameCanvas.repeatKeys)
				{
					if (GameCanvas.isKeyPressed(13) || GameCanvas.keysHeld[13])
					{
						GameCanvas.keysHeld[13] = false;
						runAction(settingsItem);
						return;
					}
				}
				else
					if (GameCanvas.isKeyPressed(13))
					{
						runAction(settingsItem);
						return;
					}
			}
	}

	public void onHide()
	{
	}
	
	public void paint(Graphics g)
	{
		GameCanvas.paintBackground(g);
		GameCanvas.painter.drawSoftKeys(g, backItem, playItem, settingsItem);
	}

	public void onEnter()
	{
	}

	public static byte marginX;
	public static byte marginY;
	public static byte lineHeight;
	public static byte itemGap;
	/**
	 * Multiplier for pixel sizes such as the 50-pixel corner button. A value of 2 doubles them.
	 */
	public static int unitSize = 1;
	public boolean selected;
	public static int padding;
	public static int lineGap;
	public MenuItem backItem;
	public MenuItem playItem;
	public MenuItem settingsItem;
	public static boolean musicToggled = false;

	static
	{
		MultiME.classLoaded("dl");
				unitSize = 1;
				musicToggled = false;
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("dl");
		unitSize = 1;
		musicToggled = false;
	}

	/**
	 * Zeroes the layout values, unitSize included, until staticClinitSuperClone sets unitSize back
	 * to 1.
	 */
	public static void staticSuperCleaningRoutine()
	{
		unitSize = 0;
		lineGap = 0;
		padding = 0;
		marginX = 0;
		marginY = 0;
		lineHeight = 0;
		itemGap = 0;
		musicToggled = false;
	}
}
