/*
 * Reads the width and height in pixels, the density and the dpi of an Activity's default display
 * once, at construction, and exposes them through getters and setters. The setters only overwrite
 * the stored numbers; neither they nor setActivity read the display again.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * @Description 屏幕信息（宽、高、密度）
 */
public class ScreenInfo {
    /**
     * 宽（px）
     */
    private int screenWidth;

    /**
     * 高（px）
     */
    private int screenHeight;

    /**
     * 密度
     */
    private float density;

    /**
     * dpi
     */
    private int densityDpi;

    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    public ScreenInfo(Activity activity) {
        this.activity = activity;
        // initMetrics runs after the activity is stored, because it reads the display through that
        // field.
        initMetrics();
    }

    /**
     * 初始化屏幕宽、高、密度信息
     */
    private void initMetrics() {
        DisplayMetrics metric = new DisplayMetrics();
        // widthPixels and heightPixels follow the orientation current at this call.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        density = metric.density;
        densityDpi = metric.densityDpi;
    }
}
