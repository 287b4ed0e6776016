/*
 * Removes a building by its id through ChatService, with -1 as the second argument, then runs the
 * action of the HUD settings item.
 */
package unnamed;

import multime.MultiME;

final class RemoveAction implements Action {
	private final short buildingId;

	static {
		MultiME.classLoaded("eh");
	}

	RemoveAction(short buildingId) {
		this.buildingId = buildingId;
	}

	public final void execute() {
		ChatService.getInstance().remove(this.buildingId, -1);
		Hud.getInstance().settingsItem.execute();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("eh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
