/*
 * On execute, opens the stored url through GameMidlet.openUrl. param is passed through a
 * StringBuffer, so a null param becomes the text "null".
 */
package unnamed;

import main.GameMidlet;

import multime.MultiME;

final class UrlAction implements Action
{

	private final String url;
	private final String param;

	static
	{
		MultiME.classLoaded("gc");
	}

	UrlAction(String url, String param)
	{
		this.url = url;
		this.param = param;
	}

	public final void execute()
	{
		GameMidlet.openUrl(url, new StringBuffer().append(param).toString());
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("gc");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
