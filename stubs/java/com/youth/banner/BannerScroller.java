// Stand-in for youth Banner (com.youth.banner, not served by any registry): fixed-duration scroller.
package com.youth.banner;

import android.content.Context;
import android.widget.Scroller;

/** Scroller that takes the same time for every page change. */
public class BannerScroller extends Scroller {

    private int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
