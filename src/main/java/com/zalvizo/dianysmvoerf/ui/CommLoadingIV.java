/*
 * Rotates the whole canvas by an angle taken from the uptime clock before drawing, then asks for
 * the next frame. This keeps the spin at one turn a second whatever the frame rate is.
 */
package com.zalvizo.dianysmvoerf.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Loading indicator shown over a page until its content arrives: its image (or, without one, a
 * drawn arc) turns round once a second while the view is shown. Screens hide it with
 * setVisibility(GONE), often through postDelayed.
 */
public class CommLoadingIV extends ImageView {

    private static final long TURN_MILLIS = 1000;

    /**
     * The paint and bounds are reused every frame, so onDraw allocates nothing.
     */
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public CommLoadingIV(Context context) {
        this(context, null);
    }

    public CommLoadingIV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommLoadingIV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#ed421a"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: an uptime of 12345 ms is 345 ms into the turn, so 345 × 360 / 1000 = 124.2
        // degrees. Taking the angle from the clock rather than a counter keeps the speed steady
        // even when frames are dropped.
        float angle = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        if (getDrawable() != null) {
            // With an image set, ImageView draws it as usual inside the rotated canvas.
            super.onDraw(canvas);
        } else {
            // Without an image, a 270-degree arc is drawn in the largest centred square. On a
            // 100×60 view, size is 60 and stroke is 6, giving bounds of 26, 6, 74 and 54.
            float size = Math.min(getWidth(), getHeight());
            // The stroke is a tenth of the size but never under 2 px.
            float stroke = Math.max(2f, size / 10f);
            arcPaint.setStrokeWidth(stroke);
            arcBounds.set((getWidth() - size) / 2f + stroke, (getHeight() - size) / 2f + stroke,
                    (getWidth() + size) / 2f - stroke, (getHeight() + size) / 2f - stroke);
            canvas.drawArc(arcBounds, 0, 270, false, arcPaint);
        }
        // Undoes the rotation; save and restore must stay paired.
        canvas.restore();
        // Keeps turning only while on screen; a hidden view is not drawn, so this stops by itself.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
