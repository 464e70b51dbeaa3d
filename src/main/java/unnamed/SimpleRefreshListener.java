/*
 * One object can serve as both the refresh listener and the load-more listener, since it
 * implements both interfaces.
 */
package unnamed;

/**
 * SmartRefreshLayout's {@code SimpleMultiPurposeListener} for refresh and load-more: both
 * callbacks do nothing, so a subclass overrides only the ones it needs.
 */
public class SimpleRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
