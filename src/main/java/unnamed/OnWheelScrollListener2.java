package unnamed;

import mlnx.com.fangutils.widget.wheelview.WheelView;

/**
 * 滚轮滚动监听器
 */
public interface OnWheelScrollListener2 {
    /**
     * 开始滚动
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 停止滚动
     */
    void onScrollingFinished(WheelView wheel);
}
