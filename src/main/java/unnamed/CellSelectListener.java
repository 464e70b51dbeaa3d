/*
 * Callback for a day cell the user chose in a calendar.
 */
package unnamed;

/**
 * 日历选择事件
 * 
 */
public interface CellSelectListener {
	public void onCellSelected(CalendarCell cell);
}
