/*
 * Lets implementers write only the RefreshHost overload. The default method casts the incoming
 * RefreshLayout, which always succeeds because RefreshLayout extends RefreshHost.
 */
package unnamed;

/**
 * {@link OnRefreshListener} under another name, whose callback takes the layout as a
 * {@link RefreshHost}.
 */
public interface RefreshCallback extends OnRefreshListener {

    void onRefresh(RefreshHost refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((RefreshHost) refreshLayout);
    }
}
