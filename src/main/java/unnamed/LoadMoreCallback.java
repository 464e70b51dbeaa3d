/*
 * Lets a listener take the layout as a RefreshHost. The inherited onLoadMore casts the layout and
 * hands it on, which throws ClassCastException unless the layout is one.
 */
package unnamed;

/**
 * {@link OnLoadMoreListener} under another name, whose callback takes the layout as a
 * {@link RefreshHost}.
 */
public interface LoadMoreCallback extends OnLoadMoreListener {

    void onLoadMore(RefreshHost refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore((RefreshHost) refreshLayout);
    }
}
