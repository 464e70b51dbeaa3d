package unnamed;

/**
 * Callbacks from a pager holding both vertical and horizontal views. isVertical tells them apart.
 */
public interface ViewPagerListener {
    /**
     * 可见回调
     * @param position 第position个item是可见的
     * @param isVertical 该回调来自竖view
     */
    void onVisibilityChanged(int position, boolean isVertical);

    /**
     * 拖拽状态
     * @param isVertical 是否是来自竖view
     * @param state 状态
     */
    void onStateChanged(boolean isVertical, int state);

    void onFinish();
}
