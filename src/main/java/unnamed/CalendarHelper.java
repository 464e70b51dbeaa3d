/*
 * Gives the MonthDisplayHelper for the month that contains a date and reuses the current helper
 * when it already shows that year and month, so no new helper is built for a date in the shown
 * month.
 */
package unnamed;

import android.util.MonthDisplayHelper;

import java.util.Calendar;

/** Month navigation of {@link CalendarUtils}, plus jumping to the month of a given date. */
public class CalendarHelper extends CalendarUtils {

    /** The month of date, or current unchanged when date is null or already in that month. */
    public static MonthDisplayHelper monthOf(Calendar date, MonthDisplayHelper current) {
        if (date == null) {
            return current;
        }
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        // A null current always leads to a new helper; Calendar.MONTH and MonthDisplayHelper both
        // count months from 0, so the value passes through unchanged.
        if (current != null && current.getYear() == year && current.getMonth() == month) {
            return current;
        }
        return new MonthDisplayHelper(year, month);
    }
}
