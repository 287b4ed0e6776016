/*
 * A plain holder of a byte array and two short arrays named lengths and offsets, with no logic
 * beyond registering with MultiME when loaded.
 */
package unnamed;

import multime.MultiME;

public final class TableData {

	public byte[] rawBytes;
	public short[] lengths;
	public short[] offsets;

	static {
		MultiME.classLoaded("gj");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
