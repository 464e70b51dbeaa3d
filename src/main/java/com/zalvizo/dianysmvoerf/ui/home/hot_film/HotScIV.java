/*
 * An image button that can be dragged up and down, kept in a fixed strip at the right edge of the
 * screen. A tap with no movement still reaches the normal click handling; a drag does not produce
 * a click.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.ScreenUtils;

public class HotScIV extends ImageView {

    private float touchStartY;
    private boolean touchDown = false;
    /**
     * Each constructor computes these once from the screen width. For example, at 1080 px wide and
     * a density where 112 dp is 336 px, the strip runs from 744 to 1080.
     */
    private int leftBound;
    private int rightBound;

    public HotScIV(Context context) {
        super(context);
        leftBound = ScreenUtils.getDisplayMetrics(context).widthPixels - ScreenUtils.dp2px(context, 112.0F);
        rightBound = ScreenUtils.getDisplayMetrics(context).widthPixels;
    }

    public HotScIV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        leftBound = ScreenUtils.getDisplayMetrics(context).widthPixels - ScreenUtils.dp2px(context, 112.0F);
        rightBound = ScreenUtils.getDisplayMetrics(context).widthPixels;
    }

    public HotScIV(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftBound = ScreenUtils.getDisplayMetrics(context).widthPixels - ScreenUtils.dp2px(context, 112.0F);
        rightBound = ScreenUtils.getDisplayMetrics(context).widthPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean result = true;

        switch (event.getAction()) {

            //按下事件
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                // Stores the grab point in view coordinates. The view moves with the finger, so
                // later `getY` values stay relative to the same point.
                touchStartY = event.getY();
                break;

            //抬起事件
            case MotionEvent.ACTION_UP:
                if (touchDown) {
                    // DOWN never reached `super`, so pressed is set here; that lets
                    // `super.onTouchEvent` treat this UP as a click. After a drag, pressed is
                    // cleared so no click fires.
                    setPressed(true);
                    touchDown = false;
                } else {
                    setPressed(false);
                }

                result = super.onTouchEvent(event);
                break;

            //移动事件
            case MotionEvent.ACTION_MOVE:
                // Offset since the grab point. For example, a grab at y=20 and a move event at
                // y=35 shifts top and bottom by 15 px.
                float moveY = event.getY() - touchStartY;
                float finalY = moveY + getTop();
                float finalBy = moveY + getBottom();

                if (moveY != 0) {
                    touchDown = false;
                    // Places the view directly. Only the vertical position follows the finger; the
                    // horizontal edges always snap to the strip.
                    layout(leftBound, (int) finalY, rightBound, (int) finalBy);
                } else {
                    // A move of zero leaves the gesture counted as a tap.
                    touchDown = true;
                }
                break;

            //系统默认处理
            default:
                result = super.onTouchEvent(event);
                break;

        }

        return result;
    }
}
