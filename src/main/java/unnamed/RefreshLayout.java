/*
 * Declares the controls of the refresh container. It sets listeners for the two pulls and switches
 * that enable each one, starts either pull from code, and ends a refresh or load-more with or
 * without a success flag. A finished load-more can also block further pulls until the next
 * refresh.
 */
package unnamed;

/**
 * SmartRefreshLayout's {@code api.RefreshLayout}: the pull-to-refresh container handed to the
 * listeners. The obfuscated names of the same members come from {@link doq}.
 */
public interface RefreshLayout extends RefreshHost {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setEnableRefresh(boolean enable);

    void setEnableLoadMore(boolean enable);

    /** Starts a refresh as if the user had pulled the header; false if refresh is off or busy. */
    boolean autoRefresh();

    /** Starts a load-more as if the user had pulled the footer; false if it is off, busy or done. */
    boolean autoLoadMore();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    /** Ends the load-more and stops further ones until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
