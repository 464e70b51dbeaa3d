/*
 * A TextView that paints a filled circle behind its text and makes itself square. onMeasure takes
 * the larger measured side for both dimensions, setBackgroundColor recolors the circle's paint
 * instead of the view background, and draw paints the circle before TextView draws the text on top
 * of it.
 */
package mlnx.com.fangutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleTextView extends TextView {
    private Paint paint = new Paint();
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CircleTextView(Context context) {
        super(context);
        paint.setColor(Color.rgb(211, 216, 220));
        paint.setAntiAlias(true);

    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(211, 216, 220));
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Example: a measured 40x24 view becomes 40x40, so the circle has room on both axes.
        int max = Math.max(measuredWidth, measuredHeight);
        setMeasuredDimension(max, max);
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background stays as it was and only the circle
        // changes color.
        paint.setColor(color);
    }

    public void setNotifiText(int text) {
        // Converting to a String first keeps the number from being taken as a string resource id
        // by setText(int).
        setText("" + text);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Radius is the larger side over 2.5, e.g. 40 px wide gives a radius of 16, leaving a
        // margin inside the bounds.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2.5f, paint);
        super.draw(canvas);
    }
}
