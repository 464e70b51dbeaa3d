/*
 * Steps a MonthDisplayHelper by a year, month or day, and for day steps also moves a Calendar kept
 * in the same month. Callers must use the returned helper: year steps and year-boundary month
 * steps create a new helper, while other month steps change the passed one in place.
 */
package unnamed;

import android.util.MonthDisplayHelper;

import java.util.Calendar;

public class MonthUtils {
    public static MonthDisplayHelper previousYear(MonthDisplayHelper helper) {
        // The two-argument constructor starts weeks on its default day instead of copying the old
        // helper's week start.
        MonthDisplayHelper newHelper = new MonthDisplayHelper(helper.getYear() - 1, helper.getMonth());
        return newHelper;
    }

    public static MonthDisplayHelper previousMonth(MonthDisplayHelper helper) {
        // January is handled by building a December helper for the prior year.
        if (helper.getMonth() == 0) {
            helper = new MonthDisplayHelper(helper.getYear() - 1, 11);
        } else {
            helper.previousMonth();
        }
        return helper;
    }

    public static MonthDisplayHelper previousDay(Calendar calendar, MonthDisplayHelper helper) {
        // On day 1 the calendar moves to the last day of the previous month, so month index 2 day
        // 1 becomes month index 1 on its final day. On any other day only the day drops by one.
        if (calendar.get(Calendar.DATE) == 1) {
            helper = previousMonth(helper);
            calendar.set(calendar.YEAR, helper.getYear());
            calendar.set(calendar.MONTH, helper.getMonth());
            calendar.set(calendar.DATE, helper.getNumberOfDaysInMonth());
        } else {
            calendar.set(calendar.DATE, calendar.get(calendar.DATE) - 1);
        }
        return helper;
    }

    public static MonthDisplayHelper nextYear(MonthDisplayHelper helper) {
        MonthDisplayHelper newHelper = new MonthDisplayHelper(helper.getYear() + 1, helper.getMonth());
        return newHelper;
    }

    public static MonthDisplayHelper nextMonth(MonthDisplayHelper helper) {
        if (helper.getMonth() == 11) {
            helper = new MonthDisplayHelper(helper.getYear() + 1, 0);
        } else {
            helper.nextMonth();
        }
        return helper;
    }

    public static MonthDisplayHelper nextDay(Calendar calendar, MonthDisplayHelper helper) {
        // The day count comes from helper, so helper must show the calendar's month.
        if (calendar.get(Calendar.DATE) + 1 > helper.getNumberOfDaysInMonth()) {
            helper = nextMonth(helper);
            calendar.set(calendar.YEAR, helper.getYear());
            calendar.set(calendar.MONTH, helper.getMonth());
            calendar.set(calendar.DATE, 1);
        } else {
            calendar.set(calendar.DATE, calendar.get(calendar.DATE) + 1);
        }
        return helper;
    }
}
