/*
 * Checks whether a date string parses under a given SimpleDateFormat pattern with lenient parsing
 * turned off. A null string is rejected before any parsing.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 日期验证类
 */
public class DateValidator2 {

    /**
     * 验证日期字符串是否严格符合指定格式
     */
    public static boolean isValidDate(String dateString, String format) {
        if (isNull(dateString)) {
            return false;
        }

        boolean convertSuccess = true;

        //严格对照指定日期格式
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // In strict mode a value such as month 13 or day 32 fails to parse instead of rolling over
        // into the next month or year.
        formatter.setLenient(false);
        try {
            Date date = formatter.parse(dateString);
            String temp = formatter.format(date);

        } catch (Exception e) {
            convertSuccess = false;
        }

        return convertSuccess;
    }

    /**
     * 验证当前String对象是否为null
     */
    public static boolean isNull(String dateString) {
        if (dateString == null) {
            return true;
        }
        return false;
    }
}
