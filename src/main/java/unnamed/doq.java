package unnamed;

/**
 * SmartRefreshLayout's {@code api.RefreshLayout} under its obfuscated name, with the obfuscated
 * method names that decompiled callers use. {@link RefreshLayout} adds the readable names.
 */
public interface doq {

    /** setEnableLoadMore(enable). */
    void C(boolean enable);

    /** setOnRefreshListener(listener). */
    void b(OnRefreshListener listener);

    /** setOnLoadMoreListener(listener). */
    void b(OnLoadMoreListener listener);

    /** finishRefresh(delayMillis): ends the refresh after the delay. */
    void h(int delayMillis);

    /** finishRefresh(). */
    void o();

    /** finishRefresh(success). */
    void x(boolean success);

    /** finishLoadMore(success). */
    void w(boolean success);

    /** finishLoadMoreWithNoMoreData(). */
    void m();
}
