/*
 * Presents the headers, then the inner adapter's rows, then the footers as one list. Each added
 * header or footer gets its own view type, so getItemViewType maps a position to that key and
 * onCreateViewHolder finds the view again by key. Inner positions are shifted back by the header
 * count, and header and footer views are used as given and never bound. For example, with 2
 * headers, 3 rows and 1 footer, positions 0 and 1 are types 100000 and 100001, positions 2 to 4
 * are inner rows 0 to 2, and position 5 is type 200000.
 */
package mlnx.com.fangutils.adapter.recycle_view.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

/**
 * Wraps an adapter and shows the added header views above its rows and the footer views below
 * them (baseAdapter's HeaderAndFooterWrapper). The inner adapter gets positions without the
 * headers; call notifyDataSetChanged on the wrapper after changing the inner data.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The inner adapter's view types must avoid these keys: onCreateViewHolder checks header and
     * footer keys first, so a matching inner type would get that view instead.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private final SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));
        }
        if (mFootViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mFootViews.get(viewType));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position);
        }
        if (isFooterViewPos(position)) {
            // Subtracting headers and inner rows gives the footer's index in mFootViews.
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    /** In a grid, header and footer rows take the full span. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The inner adapter is told first so its own attach handling still runs.
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The grid's existing lookup is captured before being replaced, so inner rows keep
            // their span sizes; it receives wrapper positions, header offset included, and without
            // it each row takes 1 span.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderViewPos(position) || isFooterViewPos(position)) {
                        // A full row, for example 3 in a three-column grid.
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
                }
            });
        }
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getHeadersCount() + getRealItemCount();
    }

    public void addHeaderView(View view) {
        // The first header gets key 100000, the next 100001, and since SparseArrayCompat keeps
        // keys sorted, keyAt returns headers in the order they were added. Nothing is notified
        // here, so call notifyDataSetChanged after adding.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    /** Same as addHeaderView. */
    public void a(View view) {
        addHeaderView(view);
    }

    public void addFootView(View view) {
        // Same keying as headers from 200000, so footers keep the order they were added in.
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }
}
