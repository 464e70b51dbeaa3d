/*
 * Steps an Android MonthDisplayHelper by year, month or day, wrapping across year ends. Month
 * steps at a year edge return a new helper, and otherwise they mutate the one passed in, so
 * callers must keep the returned helper. The day steps also move a Calendar in step with that
 * helper.
 */
package unnamed;

import android.util.MonthDisplayHelper;

import java.util.Calendar;

public class CalendarUtils {
	public static MonthDisplayHelper previousYear(MonthDisplayHelper localMonthDisplayHelper) {
		// Builds a new helper one year back, keeping the month.
		MonthDisplayHelper previousMonthDisplayHelper = new MonthDisplayHelper(localMonthDisplayHelper.getYear() - 1, localMonthDisplayHelper.getMonth());
		return previousMonthDisplayHelper;
	}

	public static MonthDisplayHelper previousMonth(MonthDisplayHelper localMonthDisplayHelper) {
		// In January a new helper for December of the previous year is built; other months step
		// the given helper in place.
		if (localMonthDisplayHelper.getMonth() == 0) {
			localMonthDisplayHelper = new MonthDisplayHelper(localMonthDisplayHelper.getYear() - 1, 11);
		} else {
			localMonthDisplayHelper.previousMonth();
		}

		return localMonthDisplayHelper;
	}

	/**
	 * 获取当前选择日期的上一天
	 */
	public static MonthDisplayHelper previousDay(Calendar calendar, MonthDisplayHelper monthDisplayHelper) {
		// On day 1 it moves to the last day of the previous month, wrapping January to
		// December.
		if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
			// The returned helper is kept, since for January it is a new helper.
			monthDisplayHelper = previousMonth(monthDisplayHelper);
			calendar.set(Calendar.YEAR, monthDisplayHelper.getYear());
			calendar.set(Calendar.MONTH, monthDisplayHelper.getMonth());
			calendar.set(Calendar.DAY_OF_MONTH, monthDisplayHelper.getNumberOfDaysInMonth());
		} else {
			calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
		}

		return monthDisplayHelper;
	}

	public static MonthDisplayHelper nextYear(MonthDisplayHelper localMonthDisplayHelper) {
		MonthDisplayHelper nextMonthDisplayHelper = new MonthDisplayHelper(localMonthDisplayHelper.getYear() + 1, localMonthDisplayHelper.getMonth());
		return nextMonthDisplayHelper;
	}

	public static MonthDisplayHelper nextMonth(MonthDisplayHelper localMonthDisplayHelper) {
		// In December a new helper for January of the next year is built; other months step the
		// given helper in place.
		if (localMonthDisplayHelper.getMonth() == 11) {
			localMonthDisplayHelper = new MonthDisplayHelper(localMonthDisplayHelper.getYear() + 1, 0);
		} else {
			localMonthDisplayHelper.nextMonth();
		}

		return localMonthDisplayHelper;
	}

	/**
	 * 获取当前日期的下一天
	 */
	public static MonthDisplayHelper nextDay(Calendar calendar, MonthDisplayHelper monthDisplayHelper) {
		// Assumes the helper shows the calendar's month. Example: day 31 in a 31-day month gives
		// 32 > 31, so the helper moves to the next month and the day is set to 1; day 15 simply
		// becomes 16.
		if (calendar.get(Calendar.DAY_OF_MONTH) + 1 > monthDisplayHelper.getNumberOfDaysInMonth()) {
			monthDisplayHelper = nextMonth(monthDisplayHelper);
			calendar.set(Calendar.YEAR, monthDisplayHelper.getYear());
			calendar.set(Calendar.MONTH, monthDisplayHelper.getMonth());
			calendar.set(Calendar.DAY_OF_MONTH, 1);
		} else {
			calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
		}

		return monthDisplayHelper;
	}
}
