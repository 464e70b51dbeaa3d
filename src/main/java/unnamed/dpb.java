/*
 * Load-more callback: a receives the layout that needs more items.
 */
package unnamed;

/**
 * SmartRefreshLayout's OnLoadMoreListener under its obfuscated name: {@code a} is onLoadMore.
 */
public interface dpb {

    void a(doq refreshLayout);
}
