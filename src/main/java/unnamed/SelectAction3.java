/*
 * When executed, passes the held entry's code with 1 to Actions.getInstance().select. The static
 * block and staticClinitSuperClone register the class with MultiME.
 */
package unnamed;

import multime.MultiME;

final class SelectAction3 implements Action
{

	private final Entry item;

	static
	{
		MultiME.classLoaded("gd");
	}

	SelectAction3(Entry item)
	{
		this.item = item;
	}

	public final void execute()
	{
		Actions.getInstance().select(item.code, 1);
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("gd");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
