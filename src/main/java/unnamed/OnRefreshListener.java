/*
 * A one-method callback given the layout being refreshed; a lambda can implement it.
 */
package unnamed;

/**
 * SmartRefreshLayout's {@code listener.OnRefreshListener}: called when the user pulls to refresh.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
