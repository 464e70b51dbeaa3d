/*
 * Makes a NestedScrollView decide per gesture whether a drag belongs to itself or to its children.
 * On ACTION_DOWN it resets the running totals of horizontal and vertical movement and lets super
 * record the touch. On each ACTION_MOVE it adds up both totals and intercepts only a mostly
 * vertical drag past the touch slop, and only while needScroll is true.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * NestedScrollView that takes a vertical drag from its children only while setNeedScroll(true);
 * horizontal drags (a ViewPager inside) always stay with the children.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    /**
     * The system's scaled distance a finger must move before the gesture counts as a drag.
     */
    private final int touchSlop;
    /**
     * True by default, so the view scrolls itself until told otherwise.
     */
    private boolean needScroll = true;
    private float xDistance;
    private float yDistance;
    private float xLast;
    private float yLast;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = 0f;
                yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                // Called before super sees the down event, so any running scroll animation is
                // advanced first.
                computeScroll();
                // ACTION_DOWN breaks to super, which must see it to track the gesture.
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                // Totals add absolute steps, so back-and-forth jitter counts as movement too.
                // Example: steps of (2, 5) and (1, 7) give x 3 and y 12; with a slop of 8 that
                // intercepts.
                xDistance += Math.abs(x - xLast);
                yDistance += Math.abs(y - yLast);
                xLast = x;
                yLast = y;
                // Intercept only a clearly vertical drag, and only while this view may scroll.
                return needScroll && yDistance > xDistance && yDistance >= touchSlop;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Whether this view scrolls itself (true) or leaves vertical drags to its children (false). */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
