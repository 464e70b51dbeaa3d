package unnamed;

/**
 * @Description 主题颜色
 */
public class ThemeColors {
    /**
     * 蓝色
     */
    public static int colorAccent = 0xFF4CAAED;
    /**
     * 非蓝色
     */
    public static int colorGray = 0xFF888888;
}
