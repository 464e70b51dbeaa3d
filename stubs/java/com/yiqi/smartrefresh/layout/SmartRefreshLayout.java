// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout, repackaged by the app as
// com.yiqi.smartrefresh (not served by any registry): a vertical pull-to-refresh container.
package com.yiqi.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.don;
import unnamed.dpb;
import unnamed.dpd;
import unnamed.dpg;

/**
 * Vertical layout that shows a header above its content child. Pulling the content down past the
 * trigger height starts a refresh, pulling it up at its end starts a load-more, and the caller
 * ends each with finishRefresh / finishLoadMore. The app calls it both by the readable names and
 * by the obfuscated names of its original build (each one's Javadoc names the real method).
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** Share of the finger's movement that moves the header, as in the library. */
    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private dpg movingListener;
    private don header;
    private final int headerHeight;
    private final int touchSlop;
    private float maxDragRate = 2.5f;
    private float triggerRate = 1f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetManually;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Header height is fixed at 60dp and XML attributes such as srlHeaderHeight are never
        // read; the library takes its sizes and flags from them.
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeader();
    }

    /** Uses a header child from XML if there is one, otherwise a plain colored strip. */
    private don ensureHeader() {
        if (header != null) {
            return header;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof don) {
                header = (don) getChildAt(i);
                removeViewAt(i);
                break;
            }
        }
        if (header == null) {
            header = new ColorHeader(getContext());
        }
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return header;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    /** Shows the header {@code offset} pixels tall and tells the multi-purpose listener. */
    private void moveHeader(int offset, boolean dragging) {
        View view = ensureHeader().getView();
        view.getLayoutParams().height = offset;
        view.requestLayout();
        if (movingListener != null) {
            movingListener.a(header, dragging, offset / (float) headerHeight, offset, headerHeight,
                    (int) (headerHeight * maxDragRate));
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == IDLE) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop) {
                return enableRefresh && (content == null || !content.canScrollVertically(-1));
            }
            if (dy < -touchSlop) {
                return canLoadMore() && (content == null || !content.canScrollVertically(1));
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = (ev.getY() - downY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && enableRefresh) {
                    // The header follows the finger linearly until it is headerHeight ×
                    // maxDragRate tall, then stops; the library slows it down more and more toward
                    // that limit. With 60dp at density 2 (120 px) and rate 2.5, a 400 px drag
                    // gives 200 px and a 700 px drag is held at 300 px.
                    moveHeader((int) Math.min(Math.max(pulled, 0), headerHeight * maxDragRate), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && pulled >= headerHeight * triggerRate && autoRefresh()) {
                    return true;
                }
                // Pulling up moves nothing on screen, as this stub has no footer; only the release
                // distance starts the load-more.
                if (released && -pulled >= headerHeight * triggerRate) {
                    autoLoadMore();
                }
                if (state != REFRESHING) {
                    moveHeader(0, false);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != IDLE) {
            return false;
        }
        state = REFRESHING;
        // The header jumps to full height at once; the library animates it open.
        moveHeader(headerHeight, false);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!canLoadMore() || state != IDLE) {
            return false;
        }
        state = LOADING;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Also turns load-more on, unless the caller has set it explicitly. */
    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!loadMoreSetManually && listener != null);
    }

    public void setOnRefreshLoadMoreListener(SimpleRefreshListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        loadMoreSetManually = true;
        enableLoadMore = enable;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    /** A successful refresh reloaded the first page, so load-more is possible again. */
    @Override
    public void finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            if (success) {
                noMoreData = false;
            }
            // The header shuts at once; the library animates it closed.
            moveHeader(0, false);
        }
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    /** {@code success} only picks the footer's text in the library; this stand-in has no footer. */
    @Override
    public void finishLoadMore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
    }

    public don getRefreshHeader() {
        return ensureHeader();
    }

    /** setOnRefreshListener. */
    public void a(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    /** setOnLoadMoreListener. */
    public void a(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    /** setOnRefreshLoadMoreListener. */
    public void a(SimpleRefreshListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }

    /** setOnRefreshListener, obfuscated listener. */
    public void a(dpd listener) {
        setOnRefreshListener(listener::b);
    }

    /** setOnLoadMoreListener, obfuscated listener. */
    public void a(dpb listener) {
        setOnLoadMoreListener(listener::a);
    }

    /** setOnMultiPurposeListener: refresh, load-more and header movement. */
    public void a(dpg listener) {
        movingListener = listener;
        a((dpd) listener);
        a((dpb) listener);
    }

    /** setEnableLoadMore. */
    public void b(boolean enable) {
        setEnableLoadMore(enable);
    }

    /** setEnableLoadMore. */
    public void m(boolean enable) {
        setEnableLoadMore(enable);
    }

    /** finishRefresh(). */
    public void g() {
        finishRefresh();
    }

    /** finishRefresh(success). */
    public void t(boolean success) {
        finishRefresh(success);
    }

    /** finishLoadMore(). */
    public void h() {
        finishLoadMore();
    }

    /** finishLoadMore(success). */
    public void u(boolean success) {
        finishLoadMore(success);
    }

    /** finishLoadMoreWithNoMoreData(). */
    public void i() {
        finishLoadMoreWithNoMoreData();
    }

    /** closeHeaderOrFooter(): ends whichever of refresh and load-more is running. */
    public void j() {
        if (state == REFRESHING) {
            finishRefresh();
        } else if (state == LOADING) {
            finishLoadMore();
        }
    }

    /** setHeaderMaxDragRate: how far the header can be pulled, in header heights. */
    public void h(float rate) {
        maxDragRate = rate;
    }

    /** setHeaderTriggerRate: how far the header must be pulled to refresh, in header heights. */
    public void j(float rate) {
        triggerRate = rate;
    }

    @Override
    public void C(boolean enable) {
        setEnableLoadMore(enable);
    }

    @Override
    public void b(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    @Override
    public void b(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    @Override
    public void h(int delayMillis) {
        postDelayed(this::finishRefresh, delayMillis);
    }

    @Override
    public void o() {
        finishRefresh();
    }

    @Override
    public void x(boolean success) {
        finishRefresh(success);
    }

    @Override
    public void w(boolean success) {
        finishLoadMore(success);
    }

    @Override
    public void m() {
        finishLoadMoreWithNoMoreData();
    }

    /** Header used when the layout declares none: a plain strip in the primary color. */
    private static class ColorHeader extends View implements don {

        ColorHeader(Context context) {
            super(context);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void setPrimaryColors(int... colors) {
            if (colors.length > 0) {
                setBackgroundColor(colors[0]);
            }
        }
    }
}
