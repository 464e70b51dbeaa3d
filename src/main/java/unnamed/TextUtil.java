/*
 * Strips whitespace from text and turns null into an empty string.
 */
package unnamed;

/**
 * Text clean-up for display: formatText drops all whitespace (spaces, tabs, line breaks), the
 * same clean-up the article adapters apply before highlighting.
 */
public class TextUtil {

    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        // \s covers space, tab, line feed, vertical tab, form feed and carriage return.
        return text.replaceAll("\\s", "");
    }
}
