/*
 * Turns fixed strings of space-separated binary groups into text. Each public getter passes a
 * literal to decodeBinary. decodeBinary splits the literal with splitString and sums each group's
 * bits with powerOfTwo. The static block and staticClinitSuperClone both register the class
 * through MultiME.classLoaded.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class BinaryStrings {

	static {
		MultiME.classLoaded("ge");
	}

	public static String getFirstText() {
		return decodeBinary("01000110 01110111 01101010");
	}

	public static String getSecondText() {
		return decodeBinary("00110111 00110111");
	}

	// Decodes a space-separated binary string into characters
	private static String decodeBinary(String binary) {
		String[] groups = splitString(binary, " ");
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < groups.length; i++) {
			int value = 0;
			// Bits are read right to left, and the rightmost character gets exponent 0; "101"
			// gives 1*1 + 0*2 + 1*4 = 5.
			for (int j = groups[i].length() - 1; j >= 0; j--) {
				int bit = Integer.parseInt(new String(new char[] { groups[i].charAt(j) }));
				value += bit * powerOfTwo(groups[i].length() - j - 1);
			}
			// Each sum is cut to one byte and turned into text with the platform's default
			// charset, one String per group.
			result.append(new String(new byte[] { (byte) value }));
		}
		return result.toString();
	}

	private static int powerOfTwo(int exponent) {
		int result = 1;
		for (int k = 0; k < exponent; k++) {
			result *= 2;
		}
		return result;
	}

	private static String[] splitString(String text, String delimiter) {
		Vector parts = new Vector();
		// Appending the delimiter when it is missing lets the loop emit the last part too: "a b"
		// becomes "a b ", giving "a" and "b". An empty input gives one empty part.
		if (!text.endsWith(delimiter)) {
			text = new StringBuffer(String.valueOf(text)).append(delimiter).toString();
		}
		int lastIndex = 0;
		for (int i = text.indexOf(delimiter); i != -1; i = text.indexOf(delimiter, lastIndex)) {
			parts.addElement(text.substring(lastIndex, i));
			lastIndex = i + delimiter.length();
		}
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ge");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
