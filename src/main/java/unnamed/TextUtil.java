/*
 * Static helpers for text and for blocking on server replies. queueTask requests items that are
 * short and waits on a flag, and handleEvent clears those wait flags by event code. split,
 * replaceAll and hexToString convert text. Static setup decodes the key from Dialog2.encoded and
 * sets the offset that handleEvent adds to every code, so handleEvent relies on that setup having
 * run.
 */
package unnamed;

import java.util.Vector;

import main.GameMidlet;

import multime.MultiME;

public final class TextUtil {
	private static byte offset;
	public static String key;
	public static int seed;

	/**
	 * Returns the matching entry's count, or 0 when no entry has that key.
	 */
	private static int lookupValue(Vector items, int key) {
		ItemCount item;
		if ((item = ItemCount.find(items, key)) != null) {
			return item.count;
		}
		return 0;
	}

	/**
	 * Kind 1 checks resource counts, kind 2 checks population counts, and any other kind returns
	 * at once. When the count is below amount, the request asks for 99 - have in mode 1 if the
	 * cell has pending work or the frame has a cost. Otherwise it asks for just the shortfall in
	 * mode 2, e.g. have 3 and amount 10 asks for 7.
	 */
	public static void queueTask(int id, int amount, int kind) {
		int have;
		switch (kind) {
		case 1:
			if ((have = lookupValue(Game.resourceCounts, id)) < amount) {
				Cell cell;
				if ((cell = Game.findCell(id)) == null)
					return;
				Flags.waitM = true;
				if (cell.pending > 0) {
					Actions.getInstance().queueAt((short) id, (byte) (99 - have), 1);
				} else {
					Actions.getInstance().queueAt((short) id, (byte) (amount - have), 2);
				}
			}
			break;
		case 2:
			if ((have = lookupValue(Game
					.populationCounts(), id)) < amount) {
				SpriteFrame frame;
				if ((frame = GameData.findFrame(id)) == null)
					return;
				Flags.waitM = true;
				if (frame.costs[0] > 0) {
					Actions.getInstance().queueAt((short) id, (byte) (99 - have), 1);
				} else {
					Actions.getInstance().queueAt((short) id, (byte) (amount - have), 2);
				}
			}
			break;
		default:
			return;
		}
		// Polls every 10 ms until handleEvent clears waitM on shifted code 48. After 20 seconds it
		// returns quietly with the flag still set.
		if (Flags.waitM) {
			long startTime = System.currentTimeMillis();
			while (Flags.waitM) {
				TextUtil.sleepMs(10);
				if (System.currentTimeMillis() - startTime <= 20000)
					continue;
				return;
			}
		}
	}

	/**
	 * An interruption just ends the sleep early; it is not reported.
	 */
	public static void sleepMs(int ms) {
		try {
			Thread.sleep(ms);
			return;
		} catch (InterruptedException iex) {
			return;
		}
	}

	/**
	 * The last element is a check value. Every other element, minus count-1, becomes one char.
	 * When their sum minus the check value is not a multiple of count-1, GameMidlet.fail is
	 * called.
	 */
	public static String decodeChars(int[] codes) {
		int last = codes.length - 1;
		int sum = 0;
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < last; i++) {
			sum += codes[i];
			buffer.append((char) (codes[i] - last));
		}
		if ((sum - codes[last]) % last != 0) {
			GameMidlet.fail(TextUtil
					.hexToString(Dialog2.encoded));
		}
		return buffer.toString();
	}

	/**
	 * Reads the bytes as text made of two-digit hex pairs and returns the bytes those pairs form.
	 * An odd trailing digit is ignored, e.g. "4142" yields bytes 0x41 and 0x42.
	 */
	public static String hexToString(byte[] data) {
		String hex = new String(data);
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i << 1,
					(i << 1) + 2), 16);
		}
		return new String(bytes);
	}

	public static boolean handleEvent(byte code) {
		// Codes 48 to 65 clear the wait flags polled by queueTask and TurnProcessor. Only -24 can
		// return true, and only while Mode.enabled.
		switch (code + TextUtil.offset) {
		case -112:
			// Timers.running is cleared on every second -112 event, and then counter restarts at
			// 0.
			if (++counter > 1) {
				Timers.running = false;
				counter = 0;
			}
			return false;
		case -63:
			Notifier.dirty = false;
			return false;
		case -61:
			Timers.stopped = false;
			return false;
		case -24:
			if (Notifier.ready) {
				Notifier.flag = true;
			}
			if (Mode.enabled) {
				return true;
			}
			return false;
		case 48:
			Flags.waitM = false;
			return false;
		case 50:
			Flags.waitB = false;
			return false;
		case 51:
			Flags.waitA = false;
			return false;
		case 52:
			Flags.waitC = false;
			return false;
		case 59:
			Flags.waitL = false;
			return false;
		case 64:
			Flags.waitE = false;
			Flags.waitD = false;
			Flags.waitF = false;
			return false;
		case 65:
			Flags.waitH = false;
			Flags.waitI = false;
			Flags.waitJ = false;
			Flags.waitK = false;
			return false;
		}
		return false;
	}

	/**
	 * Starts from -1 and XORs each byte into one of four byte lanes chosen by i % 4. Bytes are
	 * sign-extended, so a negative byte also flips the higher bits.
	 */
	public static int checksum(byte[] data) {
		int sum = -1;
		for (int i = 0; i < data.length; i++) {
			sum ^= data[i] << ((i % 4) << 3);
		}
		return sum;
	}

	/**
	 * A missing trailing delimiter is appended so that the last piece is captured. Empty text
	 * yields one empty string, and adjacent delimiters yield empty entries, e.g. "a,,b" gives "a",
	 * "", "b".
	 */
	public static String[] split(String text, String delimiter) {
		Vector parts = new Vector();
		if (!text.endsWith(delimiter)) {
			text = new StringBuffer().append(text).append(delimiter)
					.toString();
		}
		int start = 0;
		int found;
		while ((found = text.indexOf(delimiter, start)) != -1) {
			parts.addElement(text.substring(start, found));
			start = found + delimiter.length();
		}
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/**
	 * Runs from the static block at the end of the class. The key is the decoded text without its
	 * last char.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ee");
		counter = 0;
		seed = -26;
		byte[] encoded = Dialog2.encoded;
		int n = encoded.length;
		String decoded;
		key = (decoded = TextUtil
				.hexToString(encoded)).substring(0, decoded
				.length() - 1);
		// The event code offset comes from where the key appears in a resource text.
		ResourcePack.load(Strings.resourceName);
		// The pack is loaded only for this lookup and disposed at once. If the key is absent,
		// indexOf returns -1 and offset becomes n + 1.
		String source = ResourcePack
				.getText(Assets.fileNames[1]);
		ResourcePack.dispose();
		TextUtil.offset = (byte) (n - source.indexOf(decoded
				.substring(0, decoded.length() - 1)));
		System.gc();
	}

	/**
	 * The one-char seed in result is removed by the final substring(1). Matches are replaced from
	 * left to right without overlap, e.g. "aXbXc" with "X" replaced by "-" gives "a-b-c".
	 */
	public static String replaceAll(String text, String target,
			String replacement) {
		String result = "r";
		int start = 0;
		int found;
		while ((found = text.indexOf(target, start)) != -1) {
			result = new StringBuffer().append(result).append(
					text.substring(start, found)).append(
					replacement).toString();
			start = found + target.length();
		}
		String full;
		return (full = new StringBuffer().append(result).append(
				text.substring(start)).toString())
				.substring(1);
	}

	/**
	 * Resets counter, key and seed; offset keeps its value.
	 */
	public static void staticSuperCleaningRoutine() {
		counter = 0;
		TextUtil.key = null;
		TextUtil.seed = 0;
	}

	/**
	 * Each code minus 48 becomes one char, e.g. 113 becomes 'A'.
	 */
	public static String intsToString(int[] codes) {
		String s = "";
		for (int i = 0; i < codes.length; i++) {
			s = new StringBuffer().append(s).append(
					(char) (codes[i] - 48)).toString();
		}
		return s;
	}

	private static byte counter;

	static {
		TextUtil.staticClinitSuperClone();
	}
}
