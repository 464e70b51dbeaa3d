/*
 * Static helpers that turn byte counts into megabyte text and hex text into bytes.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public class FormatUtil {

	private static WeakHashMap<String, SoftReference<String>> cache =
			new WeakHashMap<String, SoftReference<String>>();

	/**
	 * Divides by 1024 twice and prints at most one decimal digit in US format, so 1572864 gives
	 * "1.5" and 1048576 gives "1".
	 */
	public static String formatSize(long dataSize) {
		DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
		df.applyPattern("#.#");
		String size = df.format(dataSize / 1024.0 / 1024.0) + "";
		return size;
	}

	public static byte[] hexToBytes(String hexString) {
		char[] hexChars = hexString.toCharArray();
		byte[] bytes = new byte[hexChars.length / 2];
		for (int i = 0; i < bytes.length; i++) {
			int currentByte = (Character.digit(hexChars[i * 2], 16) << 4);
			currentByte |= Character.digit(hexChars[i * 2 + 1], 16);
			// Folds 128–255 into Java's signed byte range, so "ff" is 255 and becomes -1. An odd
			// trailing character is ignored.
			if (currentByte > 127) {
				currentByte = -256 + currentByte;
			}
			bytes[i] = (byte) (currentByte);
		}
		return bytes;
	}
}
