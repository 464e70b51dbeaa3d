package unnamed;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {
    /**
     * Gets items count
     *
     * @return the count of wheel items 滚轮项个数
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index 项索引
     * @return the wheel item text or null
     */
    String getItem(int index);

    /**
     * Gets maximum item length.
     * 
     * @return the maximum item length 获取最大项长度
     */
    int getMaximumLength();
}
