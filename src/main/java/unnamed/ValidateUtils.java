/*
 * Checks the format of text typed by the user.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class ValidateUtils {

    private static final Pattern PAY_PASSWORD = Pattern.compile("\\d{6}");

    /** A pay password is exactly 6 digits. */
    public static boolean isPayPassword(String text) {
        // matches() needs the whole string to fit, so "1234567", " 123456" and "12345a" fail, and
        // null gives false instead of throwing.
        return text != null && PAY_PASSWORD.matcher(text).matches();
    }
}
