package unnamed;

import mlnx.com.fangutils.dateview.wheelview.WheelView;

/**
 *   Wheel scrolled listener interface. 
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * 滚轮滚动开始时调用
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended. 
     * 滚轮滚动结束时调用(滚动完毕)
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}
