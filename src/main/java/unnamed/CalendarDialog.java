/*
 * Shows a month calendar in a dialog where the user steps through months and picks a day. show
 * builds the views, binds this object as the cell listener and sizes the window, so it must run
 * before any selection. A picked day is checked against the current time and, when limits are set,
 * against limitDate. An accepted day is written as year-month-day text into the given TextView and
 * sent to the listener in a Bundle, and then the dialog closes.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.R;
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

import mlnx.com.fangutils.dateview.calendar.CalendarView;

/**
 * 日历界面场景
 *
 */
public class CalendarDialog implements CellSelectListener {
    private Dialog dialog;
    private Activity activity;
    private TextView yearText;
    private TextView monthText;
    private ImageButton preMonthButton;
    private ImageButton nextMonthButton;
    private CalendarView calendarView;
    // 限制的日期
    private Calendar limitDate;
    // 是否存在起始限制的日期
    private boolean hasStartLimit = false;
    // 是否存在截止限制的日期
    private boolean hasEndLimit = false;
    private TextView dateTextView;
    /**
     * Optional; receives the chosen date under the key selectDate through restoreState.
     */
    private StateRestorable listener;
    /**
     * Screen size in pixels, read in show to size the dialog window.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Day highlighted when show opens; replaced by each tapped day.
     */
    private Calendar selectedDate;

    /**
     * Defaults the selection to now, with no limits.
     */
    public CalendarDialog(Activity activity) {
        this.activity = activity;
        this.selectedDate = new GregorianCalendar();
    }

    public CalendarDialog(Activity activity, Calendar selectedDate){
        this.activity = activity;
        this.selectedDate = selectedDate;
    }

    /**
     * With hasStartLimit, limitDate is the latest allowed day; with hasEndLimit it is the earliest
     * allowed. limitDate must be non-null when either flag is set.
     */
    public CalendarDialog(Activity activity, Calendar selectedDate, Calendar limitDate, boolean hasStartLimit, boolean hasEndLimit){
        this.activity = activity;
        this.selectedDate = selectedDate;
        this.limitDate = limitDate;
        this.hasStartLimit = hasStartLimit;
        this.hasEndLimit = hasEndLimit;
    }

    public void setListener(StateRestorable listener) {
        this.listener = listener;
    }

    public void show(TextView textView) {
        this.dateTextView = textView;
        // 加载dialog布局
        LinearLayout dialogContentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_calendar_view, null);


        preMonthButton = (ImageButton) dialogContentView.findViewById(R.id.preMonth);
        nextMonthButton = (ImageButton) dialogContentView.findViewById(R.id.nextMonth);
        yearText = (TextView) dialogContentView.findViewById(R.id.year);
        monthText = (TextView) dialogContentView.findViewById(R.id.month);
        calendarView = (CalendarView) dialogContentView.findViewById(R.id.calendarView);

        // Cell taps come back to onCellSelected.
        calendarView.setOnCellTouchListener(this);

        // Labels are read back from the view after the selection is set; getMonth is zero-based,
        // hence the +1.
        calendarView.setSelectCalendar(selectedDate);
        yearText.setText("" + calendarView.getYear());
        monthText.setText("" + (calendarView.getMonth() + 1));

        MonthNavListener monthChangeListener = new MonthNavListener();
        preMonthButton.setOnClickListener(monthChangeListener);
        nextMonthButton.setOnClickListener(monthChangeListener);
        // 创建dialog，并显示
        dialog = new Dialog(activity, R.style.MyDialogStyleBottom);
        dialog.setContentView(dialogContentView);
        dialog.show();

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams dialogwindowAttributes = dialogWindow.getAttributes();
        // A dim amount of 0 leaves the activity behind the dialog undimmed.
        dialogwindowAttributes.dimAmount = 0f; //调节透明度

        // With a limit the dialog is a bottom sheet spanning the full width and half the height;
        // otherwise it is a centered window 80% wide and 90% high. Example 1080x1920 screen:
        // 1080x960 versus 864x1728.
        if(hasStartLimit || hasEndLimit){
            dialogwindowAttributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            dialogwindowAttributes.width = screenWidth;
            dialogwindowAttributes.height = (int) (screenHeight * 0.5);
        }else{
            dialogwindowAttributes.gravity = Gravity.CENTER;
            dialogwindowAttributes.width = (int) (screenWidth * 0.8);
            dialogwindowAttributes.height = (int) (screenHeight * 0.9);
        }

        dialogWindow.setAttributes(dialogwindowAttributes);
    }

    /**
     * 获取选中的日期
     */
    private String getSelectedDateText() {
        // Calendar.MONTH is zero-based, so index 0 prints as 01.
        return selectedDate.get(Calendar.YEAR) + "-" + padTwoDigits(selectedDate.get(Calendar.MONTH)+1) + "-" + padTwoDigits(selectedDate.get(Calendar.DAY_OF_MONTH));
    }

    private String padTwoDigits(int n){
        // Pads single digits: 7 becomes 07, 12 stays 12.
        return n < 10 ? "0" + n : "" + n;
    }

    /**
     * Builds the tapped day from the displayed year and month. The new date is at midnight while
     * Calendar.getInstance carries the current time, so today passes the future check. The limit
     * checks reject only strict violations, so a day at the same instant as limitDate is accepted.
     */
    @Override
    public void onCellSelected(CalendarCell cell) {
        selectedDate = new GregorianCalendar(calendarView.getYear(), calendarView.getMonth(), cell.getNumber());

        if (selectedDate.compareTo(Calendar.getInstance()) > 0) {
            ToastUtil.showToast("不能超过当前时间");
        } else if (hasStartLimit && limitDate.compareTo(selectedDate) < 0) {
            ToastUtil.showToast("起始时间不能晚于结束时间");
        } else if (hasEndLimit && selectedDate.compareTo(limitDate) < 0) {
            ToastUtil.showToast("结束时间不能早于起始时间");
        } else {
            this.dateTextView.setText(getSelectedDateText());
            calendarView.setSelectCalendar(selectedDate);	//高亮当前选中
            notifyListener();
            // The dialog closes only on an accepted day; a rejected day only shows a toast and
            // keeps it open.
            dialog.dismiss();
        }
    }

    private void notifyListener() {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("selectDate", getSelectedDateText());
            listener.restoreState(bundle);
        }
    }

    /**
     * One listener serves both arrow buttons, dispatched by view id; both labels are refreshed
     * after each step because a step can cross a year.
     */
    class MonthNavListener implements View.OnClickListener {
        @Override
        public void onClick(View ib) {
            int ibId = ib.getId();

            if (ibId == R.id.preMonth) {
                calendarView.previousMonth();
            } else if (ibId == R.id.nextMonth) {
                calendarView.nextMonth();
            }

            yearText.setText("" + calendarView.getYear());
            monthText.setText("" + (calendarView.getMonth() + 1));
        }
    }
}
