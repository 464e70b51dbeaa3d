package unnamed;

import mlnx.com.fangutils.dateview.wheelview.WheelView;

/**
 * Wheel changed listener interface. 
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed 当前滚轮项改变时被调用
     * @param wheel the wheel view
     * @param oldValue the old value of current item 当前项的旧值
     * @param newValue the new value of current item  当前项的新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
