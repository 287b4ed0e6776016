package unnamed;

import main.GameCanvas;

import multime.MultiME;

final class ConfirmAction implements Action {
	private final ItemCount target;

	static {
		MultiME.classLoaded("ea");
	}

	ConfirmAction(ItemCount target) {
		this.target = target;
	}

	/**
	 * Sends the target's id, then goes back to the screen shown before.
	 */
	public final void execute() {
		Network.getInstance().send(this.target.id);
		GameCanvas.goBack();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ea");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
