/*
 * Combines six inflated WheelView columns into a picker for year, month, day, hour, minute and
 * second. The show flags, the unit switch, the base year, the year span and the year order are
 * only stored by their setters. refreshWheels then rebuilds the items of each shown column and
 * hides the others, so it must run after configuration. The year and month columns report picks
 * through listeners that update currentYear and currentMonth and rebuild the day column, which
 * keeps the day count matched to the month. getChoseCalendar reads the middle item of each shown
 * column back into a Calendar.
 */
package mlnx.com.fangutils.widget.wheelview;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ChoseChangeListener;
import unnamed.Logger3;
import com.zalvizo.dianysmvoerf.R;

public class DateWheelView extends FrameLayout{
    WheelView yearWheel,monthWheel,dayWheel;
    WheelView hourWheel,minuteWheel,secondWheel;
    private boolean showYear;
    private boolean showMonth;
    private boolean showDay;
    private boolean showHour;
    private boolean showMinute;
    private boolean showSecond;
    private boolean showUnit;
    private int baseYear;
    /**
     * Number of years to list after baseYear, or before it in reverse order. It stays null until
     * the first refreshWheels, which stores 100.
     */
    private Integer intervalYear;
    /**
     * Year and month that the day column is built from. They change only through setBaseYear and
     * the year and month listeners, never by reading the wheels directly.
     */
    private int currentYear;
    private int currentMonth;//月份从0开始
    private boolean reverseOrderYear;


    public DateWheelView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating into this view makes the layout's wheels children of this frame, so the
        // findViewById calls below can find them. The layout must supply all six ids.
        LayoutInflater.from(context).inflate(R.layout.layout_mlnx_date_chose, this);
        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
        hourWheel = (WheelView)findViewById(R.id.hour);
        minuteWheel = (WheelView)findViewById(R.id.minute);
        secondWheel = (WheelView)findViewById(R.id.second);
        yearWheel.setWheelChoseChangeLis(new ChoseChangeListener() {
            @Override
            public void onChoseChange(String choseString) {
                // The chosen text is a plain number such as "2020", because the wheel draws its
                // unit separately. After storing it, the day column is rebuilt so a leap-year
                // February gets 29 days.
                currentYear = Integer.valueOf(choseString);
                updateDayWheel();
            }
        });
        monthWheel.setWheelChoseChangeLis(new ChoseChangeListener() {
            @Override
            public void onChoseChange(String choseString) {
                // Month items are "1" to "12". Subtracting one gives the zero-based month that
                // Calendar expects, so "2" becomes 1.
                currentMonth = Integer.valueOf(choseString) - 1;
                updateDayWheel();
            }
        });
        // Defaults show every column with its unit, set the base and current year to 2017, and
        // select January. refreshWheels at the end builds the first items from these values.
        showUnit = true;
        baseYear = 2017;
        currentYear = 2017;
        currentMonth = 0;
        showYear = true;
        showMonth = true;
        showDay = true;
        showHour = true;
        showMinute = true;
        showSecond = true;
        refreshWheels();
    }


    public Calendar getChoseCalendar() {
        // Starts from the current time. Any hidden column therefore keeps today's value for its
        // field, and milliseconds keep their current value as well.
        Calendar calendar = Calendar.getInstance();
        if(showYear) {
            calendar.set(Calendar.YEAR, Integer.valueOf(yearWheel.getSelect()));
        }
        if(showMonth) {
            // Uses the same shift as the month listener, so item "12" becomes Calendar month 11.
            calendar.set(Calendar.MONTH, Integer.valueOf(monthWheel.getSelect()) - 1);
        }
        if(showDay) {
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayWheel.getSelect()));
        }
        if(showHour) {
            // Hour items are zero-padded, such as "07"; Integer.valueOf still parses them as 7.
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hourWheel.getSelect()));
        }
        if(showMinute) {
            calendar.set(Calendar.MINUTE, Integer.valueOf(minuteWheel.getSelect()));
        }
        if(showSecond) {
            calendar.set(Calendar.SECOND, Integer.valueOf(secondWheel.getSelect()));
        }
        return calendar;
    }

    //set
    public void setRecircle(boolean flag){
        // Each wheel recomputes its scroll limits and redraws. With wrap-around on, scrolling past
        // the last item continues at the first.
        yearWheel.setRecircle(flag);
        monthWheel.setRecircle(flag);
        dayWheel.setRecircle(flag);
        hourWheel.setRecircle(flag);
        minuteWheel.setRecircle(flag);
        secondWheel.setRecircle(flag);
    }
    public void setYear(WheelView yearWheel){
        // Only swaps the reference that later calls use. It does not attach the year listener from
        // init and does not change the inflated layout.
        this.yearWheel = yearWheel;
    }
    public void setChosePaint(Paint paint){
        // The wheels derive their row height from the chosen-item paint, so a new text size
        // changes spacing once a refresh recomputes the bounds.
        this.yearWheel.setChosePaint(paint);
        this.monthWheel.setChosePaint(paint);
        this.dayWheel.setChosePaint(paint);
        this.hourWheel.setChosePaint(paint);
        this.minuteWheel.setChosePaint(paint);
        this.secondWheel.setChosePaint(paint);
    }
    public void setNotChosePaint(Paint paint){
        this.yearWheel.setNotChosePaint(paint);
        this.monthWheel.setNotChosePaint(paint);
        this.dayWheel.setNotChosePaint(paint);
        this.hourWheel.setNotChosePaint(paint);
        this.minuteWheel.setNotChosePaint(paint);
        this.secondWheel.setNotChosePaint(paint);
    }
    public void setLinePaint(Paint paint){
        this.yearWheel.setLinePaint(paint);
        this.monthWheel.setLinePaint(paint);
        this.dayWheel.setLinePaint(paint);
        this.hourWheel.setLinePaint(paint);
        this.minuteWheel.setLinePaint(paint);
        this.secondWheel.setLinePaint(paint);
    }
    public void setUnitPaint(Paint paint){
        this.yearWheel.setUnitPaint(paint);
        this.monthWheel.setUnitPaint(paint);
        this.dayWheel.setUnitPaint(paint);
        this.hourWheel.setUnitPaint(paint);
        this.minuteWheel.setUnitPaint(paint);
        this.secondWheel.setUnitPaint(paint);
    }
    public void setBgColor(int color){
        this.yearWheel.setBgColor(color);
        this.monthWheel.setBgColor(color);
        this.dayWheel.setBgColor(color);
        this.hourWheel.setBgColor(color);
        this.minuteWheel.setBgColor(color);
        this.secondWheel.setBgColor(color);
    }

    /**
     * Like the other show and unit setters, this only stores the flag and returns this for
     * chaining. Call refreshWheels afterwards to apply it.
     */
    public DateWheelView setShowYear(boolean show){
        this.showYear = show;
        return this;
    }
    public DateWheelView setShowMonth(boolean show){
        this.showMonth = show;
        return this;
    }
    public DateWheelView setShowDay(boolean show){
        this.showDay = show;
        return this;
    }

    public DateWheelView setShowHour(boolean showHour) {
        this.showHour = showHour;
        return this;
    }

    public DateWheelView setShowMinute(boolean showMinute) {
        this.showMinute = showMinute;
        return this;
    }

    public DateWheelView setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
        return this;
    }

    public DateWheelView setBaseYear(int baseYear) {
        this.baseYear = baseYear;
        // Keeps the year used for day counts equal to the first entry of the year list, which is
        // baseYear in either order.
        this.currentYear = this.baseYear;
        return this;
    }

    public DateWheelView setShowUnit(boolean show){
        this.showUnit = show;
        return this;
    }

    public Integer getIntervalYear() {
        return intervalYear;
    }

    /**
     * Read by refreshWheels, which replaces null with 100.
     */
    public void setIntervalYear(Integer intervalYear) {
        this.intervalYear = intervalYear;
    }

    public boolean isReverseOrderYear() {
        return reverseOrderYear;
    }

    public void setReverseOrderYear(boolean reverseOrderYear) {
        this.reverseOrderYear = reverseOrderYear;
    }

    /**
     * Rebuilds every shown column from the current settings and hides the others. Each wheel's
     * refresh clamps its scroll position to the new item count.
     */
    public void refreshWheels(){
        if(showYear){
            yearWheel.setVisibility(VISIBLE);
            if(showUnit) {
                yearWheel.setUnit("年");
            }else{
                yearWheel.setUnit(null);
            }
            // Three visible rows per column. This sets each wheel's measured height and places the
            // selection in the second row.
            yearWheel.setShowSize(3);
            List<String> datas = new ArrayList<>();
            if(intervalYear == null){
                intervalYear = 100;
            }
            if(isReverseOrderYear()){
                // The bounds are inclusive, giving intervalYear + 1 entries. With base 2017 and
                // the default 100, this branch lists 2017 down to 1917; the other branch lists
                // 2017 up to 2117.
                for(int i = baseYear;i >= (baseYear - intervalYear); i--) {
                    datas.add(i + "");
                }
            }else{
                for(int i = baseYear;i <= (baseYear + intervalYear); i++) {
                    datas.add(i + "");
                }
            }
            yearWheel.setDatas(datas);
            yearWheel.refresh();
        }else{
            yearWheel.setVisibility(GONE);
        }
        if(showMonth){
            monthWheel.setVisibility(VISIBLE);
            if(showUnit) {
                monthWheel.setUnit("月");
            }else{
                monthWheel.setUnit(null);
            }
            monthWheel.setShowSize(3);
            List<String> datas = new ArrayList<>();
            for(int i = 1;i <= 12; i++) {
                datas.add(i + "");
            }
            monthWheel.setDatas(datas);
            monthWheel.refresh();
        }else{
            monthWheel.setVisibility(GONE);
        }
        //天setMonth后设置
        updateDayWheel();
        if(showHour){
            hourWheel.setVisibility(VISIBLE);
            if(showUnit) {
                hourWheel.setUnit("时");
            }else{
                hourWheel.setUnit(null);
            }
            hourWheel.setShowSize(3);
            List<String> datas = new ArrayList<>();
            for(int i = 0;i <= 23; i++) {
                // Two-digit zero-padded labels, "00" to "23"; minutes and seconds below use the
                // same format.
                datas.add(String.format("%02d",i));
            }
            hourWheel.setDatas(datas);
            hourWheel.refresh();
        }else{
            hourWheel.setVisibility(GONE);
        }
        if(showMinute){
            minuteWheel.setVisibility(VISIBLE);
            if(showUnit) {
                minuteWheel.setUnit("分");
            }else{
                minuteWheel.setUnit(null);
            }
            minuteWheel.setShowSize(3);
            List<String> datas = new ArrayList<>();
            for(int i = 0;i <= 59; i++) {
                datas.add(String.format("%02d",i));
            }
            minuteWheel.setDatas(datas);
            minuteWheel.refresh();
        }else{
            minuteWheel.setVisibility(GONE);
        }
        if(showSecond){
            secondWheel.setVisibility(VISIBLE);
            if(showUnit) {
                secondWheel.setUnit("秒");
            }else{
                secondWheel.setUnit(null);
            }
            secondWheel.setShowSize(3);
            List<String> datas = new ArrayList<>();
            for(int i = 0;i <= 59; i++) {
                datas.add(String.format("%02d",i));
            }
            secondWheel.setDatas(datas);
            secondWheel.refresh();
        }else{
            secondWheel.setVisibility(GONE);
        }
    }

    /**
     * Builds the day items from currentYear and currentMonth, not from the wheels' current text.
     * The wheel's refresh clamps its offset, so a selected day past the new month's end falls back
     * to the last day. For example, with three rows, 28 items cap the offset at 26 rows, which
     * selects index 27, "28".
     */
    private void updateDayWheel(){
        if(showDay){
            dayWheel.setVisibility(VISIBLE);
            if(showUnit) {
                dayWheel.setUnit("日");
            }else{
                dayWheel.setUnit(null);
            }
            dayWheel.setShowSize(3);
            List<String> datas = new ArrayList<>();
            for(int i = 1;i <= getDayOfMonth(); i++) {
                datas.add(i + "");
            }
            Logger3.debug("getDayOfMonth():" + getDayOfMonth());
            dayWheel.setDatas(datas);
            dayWheel.refresh();
        }else{
            dayWheel.setVisibility(GONE);
        }
    }

    /**
     * Returns the length of currentMonth in currentYear. For example, year 2020 with month 1
     * (February) gives 29, and month 0 gives 31.
     */
    private int getDayOfMonth(){
        Calendar calendar = Calendar.getInstance();
        // start from the first day so a short month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.YEAR,currentYear);
        calendar.set(Calendar.MONTH,currentMonth);
        return calendar.getActualMaximum(Calendar.DATE);
    }



}
