/*
 * A one-method callback, so a lambda can serve; it receives the layout that asked for more.
 */
package unnamed;

/**
 * SmartRefreshLayout's {@code listener.OnLoadMoreListener}: called when the user pulls up to load
 * the next page.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
