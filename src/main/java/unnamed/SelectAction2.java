/*
 * Action that forwards its stored unit to the screen's handleSelect when executed. It holds no
 * other state.
 */
package unnamed;

import multime.MultiME;

final class SelectAction2 implements Action {
	private GameFlow screen;
	private final ItemCount unit;

	static {
		MultiME.classLoaded("ec");
	}

	SelectAction2(GameFlow screen, ItemCount unit) {
		this.screen = screen;
		this.unit = unit;
	}

	public final void execute() {
		this.screen.handleSelect(this.unit);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ec");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
