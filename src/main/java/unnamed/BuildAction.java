/*
 * Sends a type-2 message carrying the owner store's cell position, scaled at 24 per cell, and the
 * source item id, then sets the store's label.
 */
package unnamed;

import multime.MultiME;

final class BuildAction implements Action {
	private Store owner;
	private final ItemEntry source;
	private final String label;

	static {
		MultiME.classLoaded("e");
	}

	BuildAction(Store owner, ItemEntry source, String label) {
		this.owner = owner;
		this.source = source;
		this.label = label;
	}

	public final void execute() {
		// For example, cell (3, 5) is sent as (72, 120).
		Message message = new Message(2, Store.cellX(this.owner) * 24,
				Store.cellY(this.owner) * 24, 1, this.source.id);
		Actions.getInstance().send(message);
		Store.setLabel(this.owner, this.label);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("e");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
