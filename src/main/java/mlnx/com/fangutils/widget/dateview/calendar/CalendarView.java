/*
 * Draws a month calendar: a weekday header above six rows of seven day cells for the month held by
 * a MonthDisplayHelper. Each onDraw recomputes row and column edges from the current size,
 * rebuilds every Cell for the shown month, draws the header and the cells, then draws the
 * selection background over the selected day. The navigation methods replace the helper and
 * invalidate, and touches go to a listener for each cell that reports a hit. setSelectCalendar
 * moves the shown month to the given date and marks that day as selected.
 */
package mlnx.com.fangutils.widget.dateview.calendar;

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

import com.zalvizo.dianysmvoerf.R;
import unnamed.Cell;
import unnamed.CalendarHelper;
import unnamed.CellTouchListener;

public class CalendarView extends View {

    private static final String TAG = CalendarView.class.getName();
    public static final int PREV_MONTH = -1;
    public static final int CURRENT_MONTH = 0;
    public static final int NEXT_MONTH = 1;
    /**
     * Static, so the text sizes are shared by all instances and overwritten by each init.
     */
    private static float cellTextSize;
    private static float weekTextSize;
    private MonthDisplayHelper monthHelper;
    /**
     * Rebuilt on every buildCells call: six weeks by seven weekdays.
     */
    private Cell[][] cells = new Cell[6][7];
    /**
     * Seven edges: index 0 is the bottom of the header, then the bottom of each of the six rows;
     * columnBounds holds eight edges for seven columns.
     */
    private int[] rowBounds = new int[7];
    private int[] columnBounds = new int[8];
    private String[] weekNames;
    private Set<Integer> selectedDays;
    private Calendar today = null;
    private Drawable selectBackground = null;
    private Cell selectedCell = null;
    private Calendar selectCalendar;
    private CellTouchListener cellTouchListener = null;
    private Context context;


    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }


    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Picks the month from selectCalendar when it is set, otherwise from the current date, then
     * reloads the text sizes, weekday names and selection drawable.
     */
    private void init() {
        Resources resources = getResources();
        if (selectCalendar == null) {
            today = Calendar.getInstance();
            monthHelper = new MonthDisplayHelper(
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH));
        } else monthHelper = new MonthDisplayHelper(
                selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH));
        cellTextSize = resources.getDimension(R.dimen.cell_txt_size);
        weekTextSize = resources.getDimension(R.dimen.week_txt_size);

        weekNames = resources.getStringArray(R.array.week_arrays);
        selectBackground = resources.getDrawable(R.drawable.calendar_select_bg);
    }

    private void computeBounds() {
        // The header gets 0.7 of a seventh of the height. For height 710: 710/7 = 101 in integer
        // math, times 0.7 gives 70; rows are (710-70)/6 = 106; the last edge would be 706 and is
        // snapped to 710.
        rowBounds[0] = (int) (getHeight() / 7 * 0.7);
        int singleRowHeight = (getHeight() - rowBounds[0]) / 6;
        for (int i = 1; i < rowBounds.length; i++) {
            rowBounds[i] = rowBounds[i - 1] + singleRowHeight;
            if (i == rowBounds.length - 1)
                rowBounds[i] = getHeight();
        }

        // For width 1000 each column is 142, and the final edge is set to 1000 so the last column
        // takes the 6 leftover pixels.
        int columnWidth = getWidth() / 7;
        for (int i = 0; i < columnBounds.length; i++) {
            columnBounds[i] = columnWidth * i;
            if (i == columnBounds.length - 1)
                columnBounds[i] = getWidth();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeBounds();
        buildCells();
        drawWeekHeader(canvas);
        for (Cell[] cell : cells) {
            for (Cell c : cell) {
                c.draw(canvas);
            }
        }
        // Drawn after the cells, so the selection background lies over the selected cell.
        if (selectBackground != null && selectedCell != null)
            selectBackground.draw(canvas);
    }

    private void buildCells() {
        // The one-argument constructor defaults to PREV_MONTH, which is used for days outside the
        // month in the first row.
        class CellSpec {
            public int day;
            public int type;

            public CellSpec(int day) {
                this(day, PREV_MONTH);
            }

            public CellSpec(int day, int type) {
                this.day = day;
                this.type = type;
            }
        }

        CellSpec[][] cellSpecs = new CellSpec[6][7];

        for (int i = 0; i < cellSpecs.length; i++) {

            int[] digitForRow = monthHelper.getDigitsForRow(i);
            for (int j = 0; j < digitForRow.length; j++) {

                // Days outside the month are from the previous month only in row 0; in any later
                // row they belong to the next month.
                if (monthHelper.isWithinCurrentMonth(i, j)) {
                    cellSpecs[i][j] = new CellSpec(digitForRow[j], CURRENT_MONTH);
                } else if (i == 0) {
                    cellSpecs[i][j] = new CellSpec(digitForRow[j]);
                } else {
                    cellSpecs[i][j] = new CellSpec(digitForRow[j], NEXT_MONTH);
                }
            }
        }

        // Cleared first so that a month without the selected date draws no selection background.
        selectedCell = null;
        // This local value shadows the field; it stays 0 unless the selected date falls in the
        // shown month, and 0 matches no day.
        int today = 0;
        if (selectCalendar != null && monthHelper.getYear() == selectCalendar.get(Calendar.YEAR)
                && monthHelper.getMonth() == selectCalendar.get(Calendar.MONTH)) {
            today = selectCalendar.get(Calendar.DATE);
        }

        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                Rect cellBounds = new Rect(columnBounds[j], rowBounds[i], columnBounds[j + 1], rowBounds[i + 1]);

                if (cellSpecs[i][j].type == CURRENT_MONTH) {
                    cells[i][j] = new Cell(cellSpecs[i][j].day, cellBounds, cellTextSize);
                } else if (cellSpecs[i][j].type == PREV_MONTH) {
                    cells[i][j] = new PrevMonthCell(cellSpecs[i][j].day, cellBounds, cellTextSize);
                } else {
                    cells[i][j] = new NextMonthCell(cellSpecs[i][j].day, cellBounds, cellTextSize);
                }

                // Only current-month cells can match, so the same day number from a neighbouring
                // month is never selected.
                if (cellSpecs[i][j].day == today && cellSpecs[i][j].type == CURRENT_MONTH) {
                    selectedCell = cells[i][j];
                    selectBackground.setBounds(selectedCell.getBounds());
                }
                // Runs after the selection check, so selectedCell keeps the Cell built above while
                // the grid slot gets the TodayCell styling.
                if (cellSpecs[i][j].type == CURRENT_MONTH && selectedDays != null && selectedDays.contains(cellSpecs[i][j].day)) {
                    cells[i][j] = new TodayCell(cellSpecs[i][j].day, cellBounds, cellTextSize);
                }
            }
        }
    }

    private void drawWeekHeader(Canvas canvas) {
        Paint paint = new Paint();
        paint.setTextSize(weekTextSize);
        paint.setColor(0xFF206D78);
        for (int i = 0; i < 7; i++) {
            Rect headerRect =
                    new Rect(columnBounds[i], 0, columnBounds[i + 1], rowBounds[0]);
            // Centers the text: shift left by half its width and down by half of ascent plus
            // descent, so the baseline puts the glyphs in the middle of the header cell.
            int textXOffset = (int) paint.measureText(weekNames[i]) / 2;
            int textYOffset = (int) (-paint.ascent() + paint.descent()) / 2;
            canvas.drawText(weekNames[i],
                    headerRect.centerX() - textXOffset,
                    headerRect.centerY() + textYOffset,
                    paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every cell whose hitTest accepts the point is passed to the listener; the super result
        // is returned either way.
        if (cellTouchListener != null) {
            for (Cell[] cellRow : cells)
                for (Cell cell : cellRow) {
                    if (cell.hitTest((int) event.getX(), (int) event.getY())) {
                        cellTouchListener.onCellTouch(cell);
                    }
                }
        }
        return super.onTouchEvent(event);
    }

    public void setOnCellTouchListener(CellTouchListener p) {
        cellTouchListener = p;
    }

    public void previousYear() {
        monthHelper = CalendarHelper.previousYear(monthHelper);
        // invalidate makes onDraw rebuild the cells for the new month.
        invalidate();
    }

    public void previousMonth() {
        monthHelper = CalendarHelper.previousMonth(monthHelper);
        invalidate();
    }

    public void nextMonth() {
        monthHelper = CalendarHelper.nextMonth(monthHelper);
        invalidate();
    }

    public void nextYear() {
        monthHelper = CalendarHelper.nextYear(monthHelper);
        invalidate();
    }

    /**
     * No invalidate here or in showMonthOf, so the old month stays on screen until something else
     * triggers a redraw.
     */
    public void resetToSelected() {
        monthHelper = CalendarHelper.monthOf(selectCalendar, monthHelper);
    }

    public void showMonthOf(Calendar date) {
        // The helper is replaced only when the year or month differs from the one shown.
        if (date.get(Calendar.YEAR) != monthHelper.getYear()
                || date.get(Calendar.MONTH) != monthHelper.getMonth())
            monthHelper = new MonthDisplayHelper(date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH));
    }

    public int getYear() {
        return monthHelper.getYear();
    }

    public int getMonth() {
        return monthHelper.getMonth();
    }

    public void setSelectCalendar(Calendar calendar) {
        selectCalendar = calendar;
        // init rebuilds the helper from the new calendar, so the shown month jumps to the selected
        // date.
        init();
        invalidate();
    }
    /**
     * Restyles the text paint inherited from Cell: a lighter color, bold text and no underline.
     */
    public class TodayCell extends Cell {
        public TodayCell(int day, Rect bounds, float textSize) {
            super(day, bounds, textSize);

            paint.setColor(0xFF9AC6D3);
            paint.setFakeBoldText(true);
            paint.setUnderlineText(false);

        }
    }

    /**
     * Previous-month and next-month cells share the same muted color, which sets them apart from
     * current-month days.
     */
    class PrevMonthCell extends Cell {
        public PrevMonthCell(int day, Rect bounds, float textSize) {
            super(day, bounds, textSize);

            paint.setColor(0xFF6399AB);
        }
    }

    class NextMonthCell extends Cell {
        public NextMonthCell(int day, Rect bounds, float textSize) {
            super(day, bounds, textSize);

            paint.setColor(0xFF6399AB);
        }
    }

    class HighlightCell extends Cell {
        public HighlightCell(int day, Rect bounds, float textSize, boolean highlighted) {
            super(day, bounds, textSize, highlighted);

            paint.setColor(0xFF1B6A70);
        }
    }
}
