/*
 * Drives five wheel views inside a given root view to pick a date, a time or both, and writes the
 * chosen value into a TextView whenever any wheel turns. The caller constructs it with the root
 * view and which parts to show, sets scale, then calls setDateOnly, setTimeOnly or setDateTime,
 * which store the TextView and run initWheels. The day wheel's range follows the selected month
 * and leap year through two extra listeners. The year bounds are static and shared by every
 * picker.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import mlnx.com.fangutils.dateview.wheelview.WheelView;
import com.zalvizo.dianysmvoerf.R;

public class DateTimePicker implements OnWheelChangedListener {
    /**
     * Shared by every picker: the year wheel's item index is the year minus minYear, so changing
     * these after initWheels shifts the year that formatSelected reports.
     */
    private static int minYear = 1910, maxYear = 2100;

    /**
     * Read only in initWheels to size the wheel text, so set it before then; 0 gives a text size
     * of 0.
     */
    public int scale;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private TextView display;
    private View rootView;
    /**
     * Fixed at construction; they decide which wheels are visible and which layout formatSelected
     * writes.
     */
    private boolean showDate;
    private boolean showTime;

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public static int getMinYear() {
        return minYear;
    }

    public static void setMinYear(int min) {
        minYear = min;
    }

    public static int getMaxYear() {
        return maxYear;
    }

    public static void setMaxYear(int max) {
        maxYear = max;
    }

    /**
     * Shows both the date and the time.
     */
    public DateTimePicker(View parentView) {
        this.rootView = parentView;
        this.showDate = true;
        this.showTime = true;
        setRootView(parentView);
    }

    public DateTimePicker(View parentView, boolean showDate, boolean showTime) {
        this.rootView = parentView;
        this.showDate = showDate;
        this.showTime = showTime;
        setRootView(parentView);
    }

    public void setTimeOnly(TextView showText, int currentHour, int currentMinute) {
        display = showText;
        initWheels(0, 0, 0, currentHour, currentMinute);
    }

    public void setDateOnly(TextView showText, int currentYear, int currentMonth, int currentDay) {
        display = showText;
        initWheels(currentYear, currentMonth, currentDay, 0, 0);
    }

    public void setDateTime(TextView showText, int currentYear, int currentMonthm, int currentDay, int currentHour, int currentMinute) {
        display = showText;
        initWheels(currentYear, currentMonthm, currentDay, currentHour, currentMinute);
    }

    public void initWheels(int currentYear, int currentMonth, int currentDay, int currentHour, int currentMinute) {
        // Months of 31 and of 30 days, kept as text so they can be matched against the one-based
        // month number; February is the only month in neither list.
        String[] months_big = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = new String[]{"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        yearWheel = (WheelView) rootView.findViewById(R.id.year);
        monthWheel = (WheelView) rootView.findViewById(R.id.month);
        dayWheel = (WheelView) rootView.findViewById(R.id.day);
        if (showDate) {
            yearWheel.setVisibility(View.VISIBLE);
            monthWheel.setVisibility(View.VISIBLE);
            dayWheel.setVisibility(View.VISIBLE);
        } else {
            yearWheel.setVisibility(View.GONE);
            monthWheel.setVisibility(View.GONE);
            dayWheel.setVisibility(View.GONE);
        }
        // Item index = year - minYear: with minYear 1910, the year 2024 is item 114.
        yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        yearWheel.setCyclic(true);
        yearWheel.setLabel("年");
        yearWheel.setCurrentItem(currentYear - minYear);
        yearWheel.addChangingListener(this);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setCyclic(true);
        monthWheel.setLabel("月");
        // Month items are zero-based (item 0 is month 1), so currentMonth is expected as 0 to 11,
        // which the +1 checks below also assume.
        monthWheel.setCurrentItem(currentMonth);
        monthWheel.addChangingListener(this);
        dayWheel.setCyclic(true);
        if (list_big.contains(String.valueOf(currentMonth + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // February gets 29 days in a leap year (2024, 2000) and 28 otherwise (2023, 1900).
            if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0)
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            else
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
        }
        dayWheel.setLabel("日");
        // Day items are zero-based, so day 5 is item 4.
        dayWheel.setCurrentItem(currentDay - 1);
        dayWheel.addChangingListener(this);

        hourWheel = (WheelView) rootView.findViewById(R.id.hour);
        minuteWheel = (WheelView) rootView.findViewById(R.id.min);
        // With the time hidden, the hour and minute wheels get no adapter or listener and are only
        // set to GONE.
        if (showTime) {
            hourWheel.setVisibility(View.VISIBLE);
            minuteWheel.setVisibility(View.VISIBLE);
            hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
            hourWheel.setCyclic(true);
            hourWheel.setLabel("时");
            hourWheel.setCurrentItem(currentHour);
            hourWheel.addChangingListener(this);
            minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
            minuteWheel.setCyclic(true);
            minuteWheel.setLabel("分");
            minuteWheel.setCurrentItem(currentMinute);
            minuteWheel.addChangingListener(this);
        } else {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }

        // Rebuilds the day range when the year turns, since February depends on it, then rewrites
        // the text with the new range in place.
        OnWheelChangedListener yearListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int year_num = newValue + minYear;
                if (list_big.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0)
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    else
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                }
                display.setText(formatSelected());
            }
        };

        // Does the same rebuild when the month turns, reading the year from the year wheel: moving
        // to item 1 (February) in 2023 sets 28 days.
        OnWheelChangedListener monthListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int month_num = newValue + 1;
                if (list_big.contains(String.valueOf(month_num))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(month_num))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if (((yearWheel.getCurrentItem() + minYear) % 4 == 0 && (yearWheel.getCurrentItem() + minYear) % 100 != 0)
                            || (yearWheel.getCurrentItem() + minYear) % 400 == 0)
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    else
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                }
                display.setText(formatSelected());
            }
        };
        // These are added after this picker's own listener, so each formats the text again once
        // the day range is rebuilt.
        yearWheel.addChangingListener(yearListener);
        monthWheel.addChangingListener(monthListener);

        // set text size
        int textSize = 0;
        if (showTime) {
            // Integer division drops the remainder first: scale 250 gives 2 * 3 = 6, and any scale
            // under 100 gives 0.
            textSize = (scale / 100) * 3;
        } else {
            textSize = (scale / 100) * 3;
        }
        // All five wheels get the value, hidden ones included.
        dayWheel.a = textSize;
        monthWheel.a = textSize;
        yearWheel.a = textSize;
        hourWheel.a = textSize;
        minuteWheel.a = textSize;
    }

    /**
     * Turns the wheels' current items back into values: year item 114 with minYear 1910, month
     * item 2 and day item 4 give 2024-03-05, and with the time shown, hour 9 and minute 5 add
     * 09:05. With neither part shown the result is empty.
     */
    public String formatSelected() {
        StringBuffer str = new StringBuffer();
        if (showDate && !showTime) {
            str.append((yearWheel.getCurrentItem() + minYear)).append("-").append(padTwoDigits(monthWheel.getCurrentItem() + 1)).append("-")
                    .append(padTwoDigits(dayWheel.getCurrentItem() + 1));
        } else if (showDate) {
            str.append((yearWheel.getCurrentItem() + minYear)).append("-").append(padTwoDigits(monthWheel.getCurrentItem() + 1)).append("-")
                    .append(padTwoDigits(dayWheel.getCurrentItem() + 1)).append(" ").append(padTwoDigits(hourWheel.getCurrentItem())).append(":")
                    .append(padTwoDigits(minuteWheel.getCurrentItem()));
        } else if (showTime) {
            str.append(padTwoDigits(hourWheel.getCurrentItem())).append(":").append(padTwoDigits(minuteWheel.getCurrentItem()));
        } else {
            str.append("");
        }
        return str.toString();
    }

    private static String padTwoDigits(int n) {
        // Pads to two digits: 7 becomes 07, and 12 stays 12.
        return n < 10 ? "0" + n : n + "";
    }

    /**
     * Runs for every wheel it was added to, so the text follows any turn.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        display.setText(formatSelected());
    }

}
