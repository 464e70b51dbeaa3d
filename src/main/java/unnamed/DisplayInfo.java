/*
 * Captures an activity's default-display size and density once, at construction. The setters
 * change only these stored copies, not the display.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕信息
 */
public class DisplayInfo {
    private float density;

    private int densityDpi;
    private int width;
    private int height;

    /**
     * Host activity whose window manager supplies the metrics.
     */
    private Activity activity;

    /**
     * 获取宿主
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * 设置宿主
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取屏幕宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * 设置屏幕宽度
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 获取屏幕高度
     */
    public int getHeight() {
        return height;
    }

    /**
     * 设置屏幕高度
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 获取屏幕密度
     */
    public float getDensity() {
        return density;
    }

    /**
     * 设置屏幕密度
     */
    public void setDensity(float density) {
        this.density = density;
    }

    /**
     * 获取屏幕每英寸的像素点数量
     */
    public int getDensityDpi() {
        return densityDpi;
    }

    /**
     * 设置屏幕每英寸的像素点数量
     */
    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    /**
     * 实例化DisplayInfo并初始化DisplayInfo 构造函数
     */
    public DisplayInfo(Activity activity) {
        this.activity = activity;
        // Metrics are read once here; later rotation or resizing is not reflected unless a setter
        // or a new instance updates them.
        initMetrics();
    }

    /**
     * Requires a non-null activity. Width and height are pixels, density is the scale factor and
     * densityDpi is dots per inch of the default display.
     */
    private void initMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.width = dm.widthPixels;
        this.height = dm.heightPixels;
        this.density = dm.density;
        this.densityDpi = dm.densityDpi;
    }
}
