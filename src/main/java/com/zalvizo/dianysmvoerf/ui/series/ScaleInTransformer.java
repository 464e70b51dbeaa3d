package com.zalvizo.dianysmvoerf.ui.series;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Scales neighbouring pages down to scale (default 0.85) and pins the pivot to the edge nearest
 * the centre page.
 */
public class ScaleInTransformer extends BasePageTransformer {
    private static final float defaultScale = 0.85f;
    private float scale = defaultScale;

    public ScaleInTransformer() {
    }

    /**
     * Construct a new ScaleInTransformer
     *
     * @param scale            The normal size scale of the view
     * @param webPageTransform The wrapped transformer, or null if none provided
     */
    public ScaleInTransformer(float scale, ViewPager.PageTransformer webPageTransform) {
        this.scale = scale;
        delegate = webPageTransform;
    }

    /**
     * Construct a new ScaleInTransformer
     *
     * @param scale The normal size scale of the view
     */
    public ScaleInTransformer(float scale) {
        this(scale, NonPageTransformer.IDENTITY);
    }

    /**
     * Construct a new ScaleInTransformer
     *
     * @param webPageTransform The wrapped transformer, or null if none provided
     */
    public ScaleInTransformer(ViewPager.PageTransformer webPageTransform) {
        this(defaultScale, webPageTransform);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformChild(View view, float position) {
        final int pageWidth = view.getWidth();
        float scaleFactor;
        //缩放中心设为view中心
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);
        // Offscreen pages keep the minimum scale, so they are already sized when they slide in.
        if (position < -1) {
            /**
             * 页面完全位于左侧之外时
             */
            scaleFactor = scale;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setPivotX(pageWidth); //右
        } else if (position <= 1) {
            if (position < 0) {
                // position -0.5 with scale 0.85 gives 0.85 + 0.15 * 0.5 = 0.925; at 0 it reaches
                // 1.
                scaleFactor = scale + (1 - scale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f + 0.5f * -position)); //向左滑动时，修改view中心点X坐标，position  = -1 ~ 0 时，CenterX = width ~ width * 0.5
            } else {
                // Mirrors the left side: position 1 gives scale, position 0 gives full size.
                scaleFactor = scale + (1 - scale) * (1 - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                //向右滑动时，修改view中心点X坐标，position  = 0 ~ 1 时， CenterX = width * 0.5 ~ width * 0
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
        } else {
            //position > 1 时，页面完全位于右侧之外
            view.setPivotX(0); //左
            // Same size as the far-left case, with the pivot on the left edge facing the current
            // page.
            scaleFactor = scale;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        }
    }
}
