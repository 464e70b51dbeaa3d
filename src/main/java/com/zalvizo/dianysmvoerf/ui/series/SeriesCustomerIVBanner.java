/*
 * Wraps youth Banner setters in methods that return this, so the banner can be set up in one chain
 * that ends with a(), for example b(images).a(delay).a(loader).a(listener).a(). Overloading by
 * argument type tells the three one-argument a methods apart.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

/**
 * 电视剧首页轮播图: a youth Banner, called by its short (obfuscated) method names.
 */
public class SeriesCustomerIVBanner extends Banner {

    public SeriesCustomerIVBanner(Context context) {
        super(context);
    }

    public SeriesCustomerIVBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setImages */
    public SeriesCustomerIVBanner b(List<?> images) {
        setImages(images);
        return this;
    }

    /** setDelayTime */
    public SeriesCustomerIVBanner a(int delayTime) {
        setDelayTime(delayTime);
        return this;
    }

    /** setImageLoader */
    public SeriesCustomerIVBanner a(ImageLoaderInterface imageLoader) {
        setImageLoader(imageLoader);
        return this;
    }

    /** setOnBannerListener */
    public SeriesCustomerIVBanner a(OnBannerListener listener) {
        setOnBannerListener(listener);
        return this;
    }

    /** start */
    public SeriesCustomerIVBanner a() {
        // Goes last in the chain, once the images, loader and delay it starts with have been set.
        start();
        return this;
    }
}
