/*
 * Decorates an inner RecyclerView adapter with one extra trailing row whenever a non-zero layout
 * id is set, and forwards every other position, view type, creation and bind to the inner adapter
 * unchanged. Binding that row in the ready state switches to loading before asking the listener
 * for a page, so a rebind during the load shows the loading view instead of asking again. The
 * caller reports the outcome through a(int), which updates the stored holder through showState.
 * The caller must set the ready state again before the next bind can trigger another request. In a
 * grid, a wrapped span lookup makes the row fill the width.
 */
package mlnx.com.fangutils.adapter.recycle_view.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

/**
 * Wraps an adapter and adds a load-more row after its rows once a layout is set with b(int)
 * (baseAdapter's LoadMoreWrapper, with a footer state). When the row is bound in the ready state
 * the listener's a() is asked for the next page; a(int) changes the state and the listener's b(),
 * c() or d() update the row's views, reachable through a().
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Row states set through a(int); in STATE_READY binding the row asks for the next page.
    private static final int STATE_READY = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_NO_MORE = 2;
    private static final int STATE_LOADING = 3;

    /**
     * The row type must differ from every inner view type: an inner row returning this value would
     * be created from the load-more layout.
     */
    private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private final RecyclerView.Adapter mInnerAdapter;

    /**
     * Zero means no row; hasLoadMore, getItemCount and the span lookup all test this value.
     */
    private int mLoadMoreLayoutId;

    private a mOnLoadMoreListener;

    private int mState = STATE_READY;

    /**
     * Kept from the latest bind so a(int) can update the row later; a rebind may replace it with a
     * different recycled holder.
     */
    private ViewHolder mLoadMoreHolder;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    private boolean hasLoadMore() {
        return mLoadMoreLayoutId != 0;
    }

    private boolean isShowLoadMore(int position) {
        // Any position at or past the inner count is the extra row; with 10 inner items and a
        // layout set, getItemCount is 11 and position 10 is the row.
        return hasLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowLoadMore(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, mLoadMoreLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isShowLoadMore(position)) {
            mInnerAdapter.onBindViewHolder(holder, position);
            return;
        }
        // The cast holds because the row's type is always created through
        // ViewHolder.createViewHolder in onCreateViewHolder.
        mLoadMoreHolder = (ViewHolder) holder;
        if (mState == STATE_READY && mOnLoadMoreListener != null) {
            // Loading is set before the request, so a listener that answers at once through a(int)
            // has the last word on the state.
            a(STATE_LOADING);
            mOnLoadMoreListener.a();
        } else {
            showState();
        }
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    /** In a grid, the load-more row takes the full span. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is captured before it is replaced, so inner rows keep their own
            // span sizes.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isShowLoadMore(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // With no previous lookup, every inner row takes one span.
                    return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
                }
            });
        }
    }

    /** Sets the layout of the load-more row; 0 removes the row. */
    public LoadMoreWrapper b(int layoutId) {
        mLoadMoreLayoutId = layoutId;
        return this;
    }

    /** Sets the listener that loads pages and updates the row for each state. */
    public LoadMoreWrapper a(a listener) {
        mOnLoadMoreListener = listener;
        return this;
    }

    /**
     * Sets the row state and updates the row if it has been bound: 0 ready (the next bind of the
     * row asks for another page), 1 error, 2 no more pages, 3 loading.
     */
    public void a(int state) {
        mState = state;
        showState();
    }

    /** Holder of the load-more row, or null before the row is first bound. */
    public ViewHolder a() {
        return mLoadMoreHolder;
    }

    private void showState() {
        // Before the first bind or without a listener, the state is only stored; the next bind
        // shows it.
        if (mLoadMoreHolder == null || mOnLoadMoreListener == null) {
            return;
        }
        switch (mState) {
            case STATE_ERROR:
                mOnLoadMoreListener.b();
                break;
            case STATE_NO_MORE:
                mOnLoadMoreListener.c();
                break;
            // Ready, loading and any unknown value all show the loading view.
            default:
                mOnLoadMoreListener.d();
                break;
        }
    }

    /** a: load the next page; b: show the error row; c: show the no-more row; d: show loading. */
    public interface a {
        void a();

        void b();

        void c();

        void d();
    }
}
