/*
 * Checks whether a string is a real date in a given pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class DateValidator {
	public static boolean isNull(String value) {
		return value == null;
	}

	/**
	 * Strict parsing makes values such as a 13th month or a 32nd day false; an invalid pattern is
	 * thrown from the constructor, outside the try.
	 */
	public static boolean isValidDate(String value, String pattern) {
		boolean result = false;

		if (!isNull(value)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			dateFormat.setLenient(false);

			try {
				dateFormat.format(dateFormat.parse(value));
				result = true;
			} catch (Exception e) {
			}
		}

		return result;
	}
}
