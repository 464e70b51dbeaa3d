/*
 * Callback that receives the calendar cell a user touched; CalendarDialog2 implements it.
 */
package unnamed;

public interface CellTouchListener {
    void onCellTouch(CalendarCell2 cell);
}
