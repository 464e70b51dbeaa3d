/*
 * A vertical A–Z index bar. It is one letter wide plus padding and as tall as the height it is
 * given. It draws the letters centred in equal slots, with the selected letter in red. Touching it
 * maps the finger's y to a letter, redraws, and tells the listener, with `isAlive` true while
 * touching and false when the finger lifts.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DensityUtils;

public class LetterSlideBar extends View {

    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Paint textPaint, backgroundPaint;
    private String selectedLetter;
    /**
     * Assigned in the one- and two-argument constructors after they delegate; `onDraw` reads it
     * for colours.
     */
    private Context context;


    public LetterSlideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textPaint = new Paint();
        backgroundPaint = new Paint();
        textPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(context, 12.0F));
        textPaint.setColor(ContextCompat.getColor(context,R.color.text_color_second));
        backgroundPaint.setColor(ContextCompat.getColor(context,R.color.text_color_second));
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public LetterSlideBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public LetterSlideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is the measured width of "A" plus horizontal padding. For example, 8 px of text
        // with 4 px padding on each side gives 16 px.
        int width = (int) textPaint.measureText("A");
        int measuredWidth = width + (getPaddingLeft() + getPaddingRight());
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division, so any leftover pixels fall below the last slot. For example, 530 px
        // of content gives 20 px slots.
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;

        for (int index = 0; index < letters.length; index++) {
            // Centre of the slot. For example, index 2 with 20 px slots and no top padding gives
            // 50.
            int eachItemY = (index * itemHeight + itemHeight / 2 + getPaddingTop());
            Paint.FontMetrics metrics = textPaint.getFontMetrics();

            float top = metrics.top;
            float bottom = metrics.bottom;
            float measuredRegion = bottom - top;
            float venter = measuredRegion / 2;
            // Moves the baseline so the glyph's box is centred on the slot. With top -14 and
            // bottom 4, the height is 18, half is 9, and the offset is 5 px down.
            float offset = venter - bottom;

            eachItemY += (int) offset;

            int letterWidth = (int) textPaint.measureText(letters[index]);
            // Centres each letter horizontally within the view width.
            int x = getWidth() / 2 - letterWidth / 2;

            if (letters[index].equals(selectedLetter)) {
                backgroundPaint.setColor(ContextCompat.getColor(context,R.color.text_color_second));
                canvas.drawRect(60, 90, 160, 100, backgroundPaint);
                textPaint.setColor(Color.RED);
                canvas.drawText(letters[index], x, eachItemY, textPaint);
            } else {
                backgroundPaint.setColor(Color.WHITE);
                canvas.drawRect(60, 90, 160, 100, backgroundPaint);
                textPaint.setColor(ContextCompat.getColor(context,R.color.text_color_second));
                canvas.drawText(letters[index], x, eachItemY, textPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                float y = event.getY();
                int actualHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                // `y` counts from the top edge, padding included. For example, y=105 with 20 px
                // slots gives item 5, which is "F".
                int item = (int) (y / (actualHeight / letters.length));
                int selectedIndex;

                // Moving above or below the bar is clamped to "A" or "Z", so the array index stays
                // in range.
                if (item < 0) {
                    selectedIndex = 0;
                } else {
                    selectedIndex = item;
                }

                if(selectedIndex > letters.length-1){
                    selectedIndex = letters.length-1;
                }

                selectedLetter = letters[selectedIndex];

                // Called on every DOWN and MOVE, even when the letter has not changed.
                if (listener != null) {
                    listener.onLetterChanged(selectedLetter, true, selectedIndex);
                }

                invalidate();

                break;

            case MotionEvent.ACTION_UP:

                if (listener != null) {
                    // On lift the listener always gets index 0 and `isAlive` false, together with
                    // the last selected letter, which is null if no DOWN came first.
                    listener.onLetterChanged(selectedLetter, false, 0);
                }

                break;

            default:
                break;

        }

        // Always consumes the event, so this view keeps receiving MOVE and UP for the gesture.
        return true;
    }

    private OnLetterChangedListener listener;

    public void setListenner(OnLetterChangedListener listenner) {
        this.listener = listenner;
    }


    /**
     * `isAlive` is true while the finger is down and false on lift.
     */
    public interface OnLetterChangedListener {
        public void onLetterChanged(CharSequence sequence, boolean isAlive, int itemIndex);
    }
}
