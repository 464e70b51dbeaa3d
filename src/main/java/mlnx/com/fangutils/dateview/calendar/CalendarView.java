/*
 * Draws a one-month calendar grid: a weekday header strip above six rows of seven day cells, laid
 * out from a MonthDisplayHelper that holds the displayed year and month. Each onDraw recomputes
 * row and column pixel bounds from the view size, rebuilds every cell from the helper, then paints
 * the header, the cells and the selection background. Navigation methods swap in a new helper and
 * mostly call invalidate so the next draw rebuilds the grid. Touches are matched against cell
 * bounds and passed to an optional CellSelectListener; setSelectCalendar reloads the helper so the
 * view jumps to the selected month.
 */
package mlnx.com.fangutils.dateview.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Set;

import unnamed.CalendarCell;
import unnamed.CalendarHelper;
import unnamed.CalendarUtils;
import unnamed.CellSelectListener;
import com.zalvizo.dianysmvoerf.R;

/**
 * 日期 View
 * 就像 Day 之于 Date, Hour 之于 Time，Month 之于 Calendar
 *
 */
public class CalendarView extends View {

    private static final String TAG = CalendarView.class.getName();

    /**
     * 当前月
     */
    public static final int CURRENT_MONTH = 0;

    /**
     * 下个月
     */
    public static final int NEXT_MONTH = 1;

    /**
     * 上个月
     */
    public static final int PREVIOUS_MONTH = -1;

    /**
     * Source of the displayed year, month and the per-row day digits; every other part of the view
     * reads the month from here.
     */
    private MonthDisplayHelper monthHelper;

    /**
     * Optional selected date; when it falls in the displayed month, its day gets the selection
     * background.
     */
    private Calendar selectCalendar;

    private CalendarCell[][] cells = new CalendarCell[6][7];
    /**
     * Seven horizontal edges: index 0 is the bottom of the header, and entries 0 to 6 bound the
     * six week rows.
     */
    private int[] rowBounds = new int[7];
    /**
     * Eight vertical edges, so column i spans columnBounds[i] to columnBounds[i + 1].
     */
    private int[] columnBounds = new int[8];

    private String[] weekNames;

    private Calendar today = null;
    private static float cellTextSize;
    private static float weekTextSize;

    private Drawable selectionBackground = null;
    /**
     * Reset to null on each rebuild, so it only stays set when the selected day is shown in the
     * current grid.
     */
    private CalendarCell selectedCell = null;

    private CellSelectListener cellTouchListener = null;

    private Set<Integer> markedDays;

    /**
     * 上下文
     */
    private Context context;

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        loadResources();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * 加载资源
     */
    private void loadResources() {
        Resources res = getResources();
        // With no selection, the grid opens on the current month. Otherwise it opens on the
        // selected date's month, which is zero-based like Calendar.MONTH.
        if (selectCalendar == null) {
            today = Calendar.getInstance();
            monthHelper = new MonthDisplayHelper(today.get(Calendar.YEAR), today.get(Calendar.MONTH));
        } else {
            monthHelper = new MonthDisplayHelper(selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH));
        }

        // Initialize dimensions, mostly just text size
        cellTextSize = res.getDimension(R.dimen.cell_txt_size);
        weekTextSize = res.getDimension(R.dimen.week_txt_size);

        // Initialize strings & drawables
        weekNames = res.getStringArray(R.array.week_arrays);
        selectionBackground = res.getDrawable(R.drawable.calendar_select_bg);
    }

    private void computeBounds() {
        // The header takes 70 percent of a seventh of the height, and the rest is split into six
        // rows. For a height of 700, the header is 70, each row is (700 - 70) / 6 = 105, and the
        // edges are 70, 175, 280, 385, 490, 595, 700.
        rowBounds[0] = (int) ((getHeight() / 7) * 0.7);

        int highlightHeight = (getHeight() - rowBounds[0]) / 6;

        for (int i = 1; i < rowBounds.length; i++) {
            rowBounds[i] = rowBounds[i - 1] + (highlightHeight);
            // The last edge is pinned to the full height so integer division leaves no gap at the
            // bottom.
            if (i == rowBounds.length - 1) {
                rowBounds[i] = getHeight();
            }
        }

        // For a width of 720, columnWidth is 102; edges run 0, 102 … 612, and the last is pinned
        // to 720, so the final column absorbs the extra 6 pixels.
        int columnWidth = (getWidth()) / 7;
        for (int i = 0; i < columnBounds.length; i++) {
            columnBounds[i] = i * columnWidth;
            if (i == columnBounds.length - 1) {
                columnBounds[i] = getWidth();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds must be computed before cells are built, because every cell Rect is taken from
        // rowBounds and columnBounds.
        computeBounds();
        buildCells();
        drawWeekHeader(canvas);
        for (CalendarCell[] row : cells) {
            for (CalendarCell cell : row) {
                cell.draw(canvas);
            }
        }
        // Drawn after the cells, so the selection drawable lies on top of the selected day's cell.
        if (selectionBackground != null && selectedCell != null) {
            selectionBackground.draw(canvas);
        }
    }

    private void buildCells() {
        // kind uses the view's month constants: 0 for the current month, -1 (the one-argument
        // default) for the previous month, 1 for the next month.
        class CellSpec {
            public int digit;
            public int kind;

            public CellSpec(int digit, int kind) {
                this.digit = digit;
                this.kind = kind;
            }

            public CellSpec(int digit) {
                this(digit, -1);
            }
        }

        CellSpec[][] cellSpecs = new CellSpec[6][7];
        for (int week = 0; week < cellSpecs.length; week++) {
            int[] digitsForWeek = monthHelper.getDigitsForRow(week);
            for (int day = 0; day < digitsForWeek.length; day++) {
                if (monthHelper.isWithinCurrentMonth(week, day)) {
                    cellSpecs[week][day] = new CellSpec(digitsForWeek[day], 0);
                } else
                if (week == 0) {
                    cellSpecs[week][day] = new CellSpec(digitsForWeek[day]);
                } else {
                    cellSpecs[week][day] = new CellSpec(digitsForWeek[day], 1);
                }
            }
        }

        selectedCell = null;

        // Stays 0 unless the helper shows the selected year and month. Day digits start at 1, so 0
        // selects nothing.
        int selectDay = 0;
        if(selectCalendar != null) {
            if (monthHelper.getYear() == selectCalendar.get(Calendar.YEAR) && monthHelper.getMonth() == selectCalendar.get(Calendar.MONTH)) {
                selectDay =  selectCalendar.get(Calendar.DAY_OF_MONTH);
            }
        }

        for (int row = 0; row < cells.length; row++) {
            for (int col = 0; col < cells[row].length; col++) {
                Rect cellRect = new Rect(columnBounds[col], rowBounds[row],
                        columnBounds[col + 1], rowBounds[row + 1]);
                if (cellSpecs[row][col].kind == CalendarView.CURRENT_MONTH) {
                    cells[row][col] = new CalendarCell(cellSpecs[row][col].digit, cellRect, cellTextSize);
                } else if (cellSpecs[row][col].kind == CalendarView.PREVIOUS_MONTH) {
                    cells[row][col] = new PreviousMonthCell(cellSpecs[row][col].digit, cellRect, cellTextSize);
                } else {
                    cells[row][col] = new NextMonthCell(cellSpecs[row][col].digit, cellRect, cellTextSize);
                }

                // Only a current-month cell can be selected, so a matching digit in a leading or
                // trailing cell from another month is ignored.
                if (cellSpecs[row][col].digit == selectDay && cellSpecs[row][col].kind == CalendarView.CURRENT_MONTH) {
                    selectedCell = cells[row][col];
                    selectionBackground.setBounds(selectedCell.getBounds());
                }

                // A marked current-month day is rebuilt as a MarkedCell in the same Rect, so it is
                // drawn with the marked style.
                if (cellSpecs[row][col].kind == CalendarView.CURRENT_MONTH
                        && markedDays != null
                        && markedDays.contains(cellSpecs[row][col].digit)) {
                    cells[row][col] = new MarkedCell(cellSpecs[row][col].digit, cellRect, cellTextSize);
                }
            }
        }
    }

    private void drawWeekHeader(Canvas canvas) {
        Paint cellPaint = new Paint();
        cellPaint.setTextSize(weekTextSize);
        cellPaint.setColor(0xFF206D78);
        for (int i = 0; i < 7; i++) {
            Rect cellRect = new Rect(columnBounds[i], 0,
                    columnBounds[i + 1], rowBounds[0]);
            // Centers the name horizontally with half its measured width and vertically with half
            // the full ascent-plus-descent height. weekNames needs at least seven entries.
            int fontWidth = (int) cellPaint.measureText(weekNames[i]) / 2;
            int descent = (int) ((-cellPaint.ascent() + cellPaint.descent()) / 2);
            canvas.drawText(weekNames[i], cellRect.centerX() - fontWidth, cellRect.centerY()
                    + descent, cellPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cellTouchListener != null) {
            for (CalendarCell[] row : cells) {
                for (CalendarCell cell : row) {
                    // Runs for every motion event, including down, move and up, so one gesture can
                    // report the same cell several times.
                    if (cell.contains((int) event.getX(), (int) event.getY())) {
                        cellTouchListener.onCellSelected(cell);
                    }
                }
            }
        }

        // The result comes from View's default handling, not from whether a cell was hit.
        return super.onTouchEvent(event);
    }

    public void setOnCellTouchListener(CellSelectListener l) {
        cellTouchListener = l;
    }

    public void previousMonth() {
        // CalendarUtils returns the replacement helper; invalidate makes onDraw rebuild cells for
        // the new month.
        monthHelper = CalendarUtils.previousMonth(monthHelper);
        invalidate();
    }

    public void nextMonth() {
        monthHelper = CalendarUtils.nextMonth(monthHelper);
        invalidate();
    }

    public void previousYear() {
        monthHelper = CalendarUtils.previousYear(monthHelper);
        invalidate();
    }

    public void nextYear() {
        monthHelper = CalendarUtils.nextYear(monthHelper);
        invalidate();
    }

    public void goToSelectedMonth() {
        // Only replaces the helper; the grid is redrawn from it on the next draw pass.
        monthHelper = CalendarHelper.monthOf(selectCalendar, monthHelper);
    }

    public void showMonthOf(Calendar calendar) {
        // Builds a new helper only when the year or month differs from the one already shown.
        if (calendar.get(Calendar.YEAR) != monthHelper.getYear()
                || calendar.get(Calendar.MONTH) != monthHelper.getMonth()) {
            monthHelper = new MonthDisplayHelper(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH));
        }
    }

    public int getYear() {
        return monthHelper.getYear();
    }


    public int getMonth() {
        return monthHelper.getMonth();
    }


    public void setSelectCalendar (Calendar selectCalendar){
        this.selectCalendar = selectCalendar;
        // loadResources rebuilds the helper from the new selection, so the display moves to the
        // selected month before redrawing.
        loadResources();
        invalidate();
    }

    class PreviousMonthCell extends CalendarCell {
        /**
         * Leading days from the previous month, drawn in a muted text color.
         */
        public PreviousMonthCell(int number, Rect bounds, float textSize) {
            super(number, bounds, textSize);
            paint.setColor(0xFF6399AB);
        }
    }

    class NextMonthCell extends CalendarCell {
        public NextMonthCell(int number, Rect bounds, float textSize) {
            super(number, bounds, textSize);
            paint.setColor(0xFF6399AB);
        }
    }

    public class MarkedCell extends CalendarCell {
        /**
         * Bold text without underline, in its own color, for days found in markedDays.
         */
        public MarkedCell(int number, Rect bounds, float textSize) {
            super(number, bounds, textSize);
            paint.setColor(0xFF9AC6D3);
            paint.setFakeBoldText(true);
            paint.setUnderlineText(false);
        }
    }

    class HighlightCell extends CalendarCell {
        public HighlightCell(int number, Rect bounds, float textSize, boolean highlighted) {
            super(number, bounds, textSize, highlighted);
            paint.setColor(0xFF1B6A70);
        }
    }
}
