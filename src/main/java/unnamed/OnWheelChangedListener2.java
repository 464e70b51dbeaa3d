package unnamed;

import mlnx.com.fangutils.widget.wheelview.WheelView;

/**
 * 滚轮值改变监听器
 */
public interface OnWheelChangedListener2 {
    /**
     * 滚轮值改变时回调
     *
     * @param wheel    滚轮
     * @param oldValue 改变前值
     * @param newValue 改变后值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
