package unnamed;

/**
 * 滚轮适配器
 */
public interface WheelAdapter2 {

    /**
     * 获取条目
     *
     * @param index 条目索引
     * @return 条目
     */
    String getItem(int index);

    /**
     * 获取条目数
     *
     * @return 条目数
     */
    int getItemCount();

    /**
     * 获取最大长度
     *
     * @return 最大长度
     */
    int getMaxLength();
}
