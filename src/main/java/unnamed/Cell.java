/*
 * Adds a touch hit-test to the inherited calendar cell: both constructors pass their arguments
 * straight to CalendarCell2, and hitTest answers with the inherited contains check.
 */
package unnamed;

import android.graphics.Rect;

/** One day cell of the calendar grid: a {@link CalendarCell2} that can be hit-tested by a touch point. */
public class Cell extends CalendarCell2 {

    public Cell(int number, Rect bounds, float textSize, boolean bold) {
        super(number, bounds, textSize, bold);
    }

    public Cell(int number, Rect bounds, float textSize) {
        super(number, bounds, textSize);
    }

    /** Whether the point (x, y) lies inside this cell. */
    public boolean hitTest(int x, int y) {
        return contains(x, y);
    }
}
