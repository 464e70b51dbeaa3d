/*
 * Delegates entirely to TextUtil.formatText, so its handling of null or empty input passes through
 * unchanged.
 */
package unnamed;

/**
 * Turns a project's out-side detail into the plain text to highlight; hands on to
 * TextUtil.formatText.
 */
public class ContentParser {

    public static String parse(String content) {
        return TextUtil.formatText(content);
    }
}
