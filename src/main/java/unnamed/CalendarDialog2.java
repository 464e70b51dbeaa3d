/*
 * Shows a calendar dialog in which the user pages through months and taps a day, then writes the
 * chosen day as a year-month-day string into a TextView. show inflates the layout, registers this
 * object as the calendar view's cell listener and sizes the window. onCellTouch checks the tapped
 * day against the current time and the optional limit date. On success it fills the text view,
 * notifies the optional StateRestorable and dismisses the dialog. targetTextView, calendarView and
 * dialog are set in show, so the touch and navigation handlers depend on show having run first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import mlnx.com.fangutils.widget.dateview.calendar.CalendarView;
import com.zalvizo.dianysmvoerf.R;

/**
 * 日历对话框选择器，将Dialog中选择的日期填充到指定的TextView
 */
public class CalendarDialog2 implements CellTouchListener {
    private Activity activity;

    private TextView targetTextView;
    private TextView yearView;
    private TextView monthView;
    private ImageButton preMonthButton;
    private ImageButton nextMonthButton;
    private CalendarView calendarView;
    private Dialog dialog;
    private int screenWidth;
    private int screenHeight;
    private Calendar selectedDate;
    /**
     * Compared only when hasStartLimit or hasEndLimit is true, so the constructors that leave it
     * null must also leave both flags false.
     */
    private Calendar limitDate;
    private boolean hasStartLimit = false;
    private boolean hasEndLimit = false;
    /**
     * Like either limit flag, this selects the bottom-docked window layout in show.
     */
    private boolean bottomAligned = false;

    private StateRestorable listener;

    public CalendarDialog2(Activity activity) {
        this.activity = activity;
        this.selectedDate = new GregorianCalendar();
    }

    public CalendarDialog2(Activity activity, Calendar selectedDate) {
        this.activity = activity;
        this.selectedDate = selectedDate;
    }

    public CalendarDialog2(Activity activity, Calendar selectedDate, Calendar limitDate, boolean hasStartLimit, boolean hasEndLimit) {
        this.activity = activity;
        this.selectedDate = selectedDate;
        this.limitDate = limitDate;
        this.hasStartLimit = hasStartLimit;
        this.hasEndLimit = hasEndLimit;
    }

    public CalendarDialog2(Activity activity, Calendar selectedDate, boolean bottomAligned) {
        this.activity = activity;
        this.selectedDate = selectedDate;
        this.bottomAligned = bottomAligned;
    }

    /**
     * 注册状态恢复Listener
     */
    public void setListener(StateRestorable listener) {
        this.listener = listener;
    }

    /**
     * 显示日历对话框
     *
     * @param targetTextView 目标文本框
     */
    public void show(final TextView targetTextView) {
        this.targetTextView = targetTextView;

        LinearLayout calendarDialogLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_calendar_view, null);
        preMonthButton = (ImageButton) calendarDialogLayout.findViewById(R.id.preMonth);
        nextMonthButton = (ImageButton) calendarDialogLayout.findViewById(R.id.nextMonth);
        yearView = (TextView) calendarDialogLayout.findViewById(R.id.year);
        monthView = (TextView) calendarDialogLayout.findViewById(R.id.month);
        calendarView = (CalendarView) calendarDialogLayout.findViewById(R.id.calendarView);
        calendarView.setOnCellTouchListener(this);
        // The selection is pushed into the calendar view before the labels are read, so the labels
        // show the selected date's month.
        calendarView.setSelectCalendar(selectedDate);
        yearView.setText(calendarView.getYear() + "");
        // One is added so the label counts months from one, the same shift getDateString applies
        // to Calendar.MONTH.
        monthView.setText((calendarView.getMonth() + 1) + "");

        // Both buttons share one listener class, which tells them apart by view id.
        preMonthButton.setOnClickListener(new NavClickListener());
        nextMonthButton.setOnClickListener(new NavClickListener());

        this.dialog = new Dialog(activity, R.style.MyDialogStyleBottom);
        this.dialog.setContentView(calendarDialogLayout);
        this.dialog.show();

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        screenWidth = mDisplayMetrics.widthPixels;
        screenHeight = mDisplayMetrics.heightPixels;

        Window mDialogWindow = this.dialog.getWindow();
        WindowManager.LayoutParams mLayoutParams = mDialogWindow.getAttributes();
        mLayoutParams.dimAmount = 0.0f;// 去黑 暗程度
        // A limited or bottom-aligned dialog spans the full width and half the height at the
        // bottom: on a 1080 x 1920 screen that is 1080 x 960. The centered form is 864 x 1728.
        if (hasStartLimit || hasEndLimit || bottomAligned) {
            mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            mLayoutParams.width = screenWidth;
            mLayoutParams.height = (int) (screenHeight * 0.5);
        } else {
            mLayoutParams.gravity = Gravity.CENTER;
            mLayoutParams.width = (int) (screenWidth * 0.8);
            mLayoutParams.height = (int) (screenHeight * 0.9);
        }
        mDialogWindow.setAttributes(mLayoutParams);
    }

    /**
     * 获取格式化后的日期字符串
     */
    private String getDateString() {
        // The month is shifted by one and both fields are padded, so Calendar.MONTH 2 with day 5
        // gives the year followed by -03-05.
        return new StringBuilder().append(selectedDate.get(Calendar.YEAR))
                .append("-").append(pad(selectedDate.get(Calendar.MONTH) + 1))
                .append("-").append(pad(selectedDate.get(Calendar.DAY_OF_MONTH))).toString();
    }

    /**
     * 日期不足10补齐0
     */
    private String pad(int c) {
        // Values below ten get a leading zero: 7 becomes 07, and 12 stays 12.
        return c < 10 ? "0" + c : "" + c;
    }

    /**
     * 选择日期
     */
    @Override
    public void onCellTouch(CalendarCell2 touchedCell) {
        // The date is built at midnight of the tapped day in the month the calendar view shows, so
        // a tap on today is not treated as later than now.
        selectedDate = new GregorianCalendar(calendarView.getYear(),
                calendarView.getMonth(),
                touchedCell.getNumber());

        if (selectedDate.compareTo(Calendar.getInstance()) > 0) {
            ToastUtil.showToast("不能超过当前时间");
            return;
        }

        // With a start limit the chosen day may not be after limitDate, and with an end limit it
        // may not be before it. A rejected tap shows a toast and leaves the dialog open.
        if (hasStartLimit && limitDate.compareTo(selectedDate) < 0) {
            ToastUtil.showToast("起始时间不能晚于结束时间");
            return;
        }
        if (hasEndLimit && selectedDate.compareTo(limitDate) < 0) {
            ToastUtil.showToast("结束时间不能早于起始时间");
            return;
        }

        this.targetTextView.setText(getDateString());
        calendarView.setSelectCalendar(selectedDate);
        notifyListener();
        dialog.dismiss();
    }

    /**
     * 通知状态恢复Listener
     */
    private void notifyListener() {
        if (listener != null) {
            Bundle bundle = new Bundle();
            // The listener receives the same formatted string under the key selectDate.
            bundle.putString("selectDate", getDateString());
            listener.restoreState(bundle);
        }
    }

    /**
     * 上月 下月按钮点击事件监听器
     */
    class NavClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.preMonth) {
                calendarView.previousMonth();
            } else if (id == R.id.nextMonth) {
                calendarView.nextMonth();
            }

            // The labels are re-read after each move, so they follow the calendar view across year
            // changes.
            yearView.setText(calendarView.getYear() + "");
            monthView.setText((calendarView.getMonth() + 1) + "");

        }
    }
}
