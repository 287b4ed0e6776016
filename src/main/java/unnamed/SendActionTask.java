/*
 * Sends a chat action: execute passes the stored id and type, plus the item selected in
 * GameCanvas.popup's list, to ChatService.sendAction, then dismisses the popup.
 */
package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class SendActionTask
implements Action
{

	private final int actionId;

	private final byte actionType;

	static
	{
		MultiME.classLoaded("gg");
	}

	SendActionTask(int actionId, byte actionType)
	{
		this.actionId = actionId;
		this.actionType = actionType;
	}

	public final void execute()
	{
		// The selected item is read while the popup is still open, before dismissPopup runs.
		ChatService.getInstance().sendAction(actionId, actionType,
				GameCanvas.popup.list.getSelected());
		GameCanvas.dismissPopup();
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("gg");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
