/*
 * Singleton MIDI player that stores received sounds and plays them through one
 * javax.microedition.media Player. addSound files a sound under its index and plays it. play(int)
 * looks a stored sound up by index. play(byte[]) closes the previous player before creating a new
 * one, and volume decides whether and how loud it starts. showOptionsMenu lets state and
 * GameFlow.autoConfirm decide between playing at once, ignoring the request or offering a menu.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import main.GameCanvas;

import multime.MultiME;

public final class MusicPlayer
{

	/**
	 * Offers the received sound through a menu unless state or auto-confirm settles it first.
	 */
	public final void showOptionsMenu(String title, byte soundIndex)
	{
		// state 0 ignores the request, state 1 runs the task without asking
		if (state == 0)
			return;
		
		Action playSoundTask = new PlaySoundTask(this, soundIndex);
		MenuItem item;
		
		if (state == 1)
		{
			playSoundTask.execute();
			return;
		}
		
		Vector menuItems = new Vector();
		
		// Auto-confirm skips the menu: changeBalance gets a tenth of the balance (250 gives 25,
		// integer division) and the sound plays.
		if (GameFlow.autoConfirm)
		{
			Stats.getInstance().changeBalance(Stats.getInstance().balance / 10);
			playSoundTask.execute();
			return;
			
		}
		
		// The three play choices wrap the same task in different cooldown wrappers. The skip
		// choice hands this player to SkipSoundsTask.
		item = new MenuItem(Strings.choiceLabels[1], new CooldownThenAction(playSoundTask));
		menuItems.addElement(item);
		item = new MenuItem(Strings.choiceLabels[2], new LongCooldownThenAction(playSoundTask));
		menuItems.addElement(item);
		item = new MenuItem(Strings.clearLabel, new SkipSoundsTask(this));
		menuItems.addElement(item);
		item = new MenuItem(Strings.choiceLabels[0], new ShortCooldownThenAction(playSoundTask));
		menuItems.addElement(item);
		GameCanvas.showMenu(title, menuItems);
	}

	public static MusicPlayer getInstance()
	{
		if (instance == null)
			instance = new MusicPlayer();
		return instance;
	}

	/** Music on, when the music option allows: the sound stored under index 0 plays. */
	public final void playMusic(Display display)
	{
		if (OptionItem.musicEnabled)
			play(0);
	}

	/** Plays the sound stored under the index; nothing plays when none was received. */
	public final void play(int index)
	{
		// Sounds are keyed by the decimal string of their index, the same form addSound stores.
		int i = indexOfName(String.valueOf(index));
		if (i != -1)
			play((byte[]) soundData.elementAt(i));
	}

	/**
	 * Linear search. addSound appends name and data together, so a matching position here also
	 * selects the sound's bytes in soundData.
	 */
	public final int indexOfName(String name)
	{
		int i;
		int l;
		if (soundNames == null)
			soundNames = new Vector();

		l = soundNames.size();

		for (i = 0; i < l; i++)
			if (((String) soundNames.elementAt(i)).equals(name))
				return i;

		return -1;
	}

	public final void addSound(byte[] soundData, byte soundIndex)
	{
		
		if (this.soundData == null)
		{
			this.soundData = new Vector();
			soundNames = new Vector();
		}

		try
		{
			soundNames.addElement(soundIndex + "");
			this.soundData.addElement(soundData);
			instance.play(soundData);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The player is closed whether or not it was running. A closed player cannot restart, so
	 * afterwards setVolume only records the level.
	 */
	public final void stop()
	{
		if (player != null)
		{
			if (player.getState() == Player.STARTED)
			{
				try
				{
					player.stop();
				}
				catch (MediaException e)
				{
					e.printStackTrace();
				}
			}

			player.close();
		}
	}

	public final void play(byte[] data)
	{
		
		stop();
		
		try
		{
			ByteArrayInputStream stream = new ByteArrayInputStream(data);
			player = Manager.createPlayer(stream, "audio/midi");
			player.setLoopCount(1);
			stream.close();
			
			// At volume 0 or below the new player is left unstarted. Otherwise the level is volume
			// times 20 on VolumeControl's 0–100 scale, so 3 gives 60 and 5 gives 100.
			if (volume <= 0)
				return;
			
			player.start();
			((VolumeControl) ((Controllable) player).getControl("VolumeControl")).setLevel(volume * 20);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

	/**
	 * Without an open player the value is only kept for the next play. With one, a positive volume
	 * starts it at the new level, and zero or below stops it.
	 */
	public final void setVolume(int volume)
	{
		
		if (player == null)
		{
			this.volume = volume;
			return;
		}
		
		if (player.getState() == Player.CLOSED)
		{
			this.volume = volume;
			return;
		}
		
		try
		{
			if (volume > 0)
			{
				player.start();
				((VolumeControl) ((Controllable) player).getControl(
					"VolumeControl")).setLevel(volume * 20);
			}
			else
			{
				player.stop();
			}
			
		}
		catch (MediaException e)
		{
			e.printStackTrace();
		}
		
		this.volume = volume;
		
	}

	private Player player;
	public static MusicPlayer instance;
	private int volume;
	private Vector soundData;
	private Vector soundNames;
	/**
	 * -1 matches neither early exit in showOptionsMenu, so by default the menu is shown unless
	 * auto-confirm is on.
	 */
	int state = -1;

	static {
		MultiME.classLoaded("do");
		instance = new MusicPlayer();
	}

	static Vector getSoundData(MusicPlayer musicPlayer)
	{
		return musicPlayer.soundData;
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("do");
		instance = new MusicPlayer();
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
}
