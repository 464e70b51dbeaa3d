/*
 * Refresh callback: b receives the layout being refreshed.
 */
package unnamed;

/**
 * SmartRefreshLayout's OnRefreshListener under its obfuscated name: {@code b} is onRefresh.
 */
public interface dpd {

    void b(doq refreshLayout);
}
