/*
 * ViewPager that can either page normally or, when scrolling is turned off, swallow horizontal
 * drag moves in one blocked direction before the pager sees them. A down event records the
 * finger's x position. Each later move is compared against the last accepted position: a move in
 * the blocked direction returns true without being passed on, so the pager cannot page that way.
 * All other events still reach the normal ViewPager handling.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动 或 只能向左（右）滑动
 */
public class ForbidScrollVp extends ViewPager {
    /**
     * True sends every event straight to ViewPager; false turns on the direction filter in
     * dispatchTouchEvent, whose blocked side comes from left.
     */
    private boolean canScroll = true;
    //默认向左滑动
    private boolean left = true;

    public ForbidScrollVp(Context context) {
        this(context, null);
    }

    public ForbidScrollVp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setLeft(boolean left) {
        this.left = left;

    }

    private float lastX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.dispatchTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float curX = ev.getX();
                    final float distanceX = curX - lastX;
                    // 拦截被禁止方向上的移动
                    if (left && distanceX < 0 || !left && distanceX > 0) {
                        return true;
                    }
                    // Only accepted moves advance lastX, so blocked moves keep measuring from the
                    // last accepted point: with left true and lastX 100, moves to 90 and then 95
                    // give -10 and -5, and both are blocked.
                    lastX = ev.getX();
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }
}
