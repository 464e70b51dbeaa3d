/*
 * Builds a new SimpleDateFormat on every call because instances are not thread-safe; the default
 * locale decides how month and day names are read.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing with a SimpleDateFormat pattern.
 */
public class DateUtil {

    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }
}
