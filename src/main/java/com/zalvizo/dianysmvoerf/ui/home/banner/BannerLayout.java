/*
 * Builds a horizontal, paged carousel from a RecyclerView that it creates and owns. A
 * PagerSnapHelper makes every fling settle on a single page. While auto playing is on, a
 * main-thread Handler runs nextPage every INTERVAL ms, and nextPage re-posts itself each time.
 * setAdapter, setAutoPlaying and window attach all restart that timer, and detaching removes it,
 * so there is at most one pending post.
 */
package com.zalvizo.dianysmvoerf.ui.home.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Banner of RecyclerView pages: one page at a time, snapped, moving on to the next page every few
 * seconds while auto playing is on and wrapping round after the last.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Delay between page turns in milliseconds: 4 seconds.
     */
    private static final int INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * On by default, so setting an adapter or attaching to a window starts paging without an
     * explicit call.
     */
    private boolean autoPlaying = true;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Restarting here makes the first turn come a full INTERVAL after the new data arrives.
        setAutoPlaying(autoPlaying);
    }

    /** Starts or stops the timed paging. */
    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        // Removing the pending run before posting keeps repeated calls from stacking up several
        // timers.
        handler.removeCallbacks(nextPage);
        if (autoPlaying) {
            handler.postDelayed(nextPage, INTERVAL);
        }
    }

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // With no adapter, or 0 or 1 items, nothing moves, but the run is still re-posted
            // below, so paging begins once more items exist.
            if (adapter != null && adapter.getItemCount() > 1) {
                // This is -1 when no item is fully visible, for example in the middle of a swipe.
                int current = layoutManager.findFirstCompletelyVisibleItemPosition();
                int next = current + 1;
                // With 3 items on page 2, next is 3, which is not below 3, so the list jumps back
                // to page 0 without animating. A -1 current also restarts at page 0.
                if (current < 0 || next >= adapter.getItemCount()) {
                    recyclerView.scrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(next);
                }
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so that no page turn is left queued on the main looper for a
        // detached view.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-posts only if auto playing is still on; setAutoPlaying(false) made earlier is kept
        // across detach and attach.
        setAutoPlaying(autoPlaying);
    }
}
