/*
 * Hook for a wheel view's selected row, letting the caller draw that row itself.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/** Takes over drawing of a wheel's selected row: index is the data index, bounds the row. */
public interface WheelViewListener {
    void drawSelected(Canvas canvas, int index, Rect bounds);
}
