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
	 * Sends the target's id, then switches back to the menu screen.
	 */
	public final void perform() {
		Network.getInstance().send(this.target.id);
		GameCanvas.showMenu();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ea");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
