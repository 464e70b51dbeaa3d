/*
 * Parses trimmed text as a double, giving 0 for null or text that does not parse, so " 3.5 " gives
 * 3.5 and "abc" gives 0.
 */
package unnamed;

/**
 * Lenient number parsing: null, blank or non-numeric text gives 0.
 */
public class DoubleParser {

    public static double toDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
