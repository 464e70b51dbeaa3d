/*
 * Blank checks: null, empty, and text made only of whitespace count as blank; for example a space
 * and a tab is blank, while " a " is not.
 */
package unnamed;

/** String checks of the security SDK: a = is blank, b = is not blank. */
public class ks {

    public static boolean a(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean b(String s) {
        return !a(s);
    }
}
