/*
 * Wraps a youth Banner carousel so it can be configured through chained calls under short method
 * names. Each setter forwards its argument to the matching Banner setter and returns this banner.
 * The overloads named a differ only in their argument type: int, ImageLoaderInterface,
 * OnBannerListener or none. So the whole setup can be one expression, such as
 * b(images).a(3000).a(loader).a(listener).a(), with the last call starting the carousel.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

/**
 * 社区话题广场轮播图: a youth Banner, called by its short (obfuscated) method names.
 */
public class CoummunityCustomerIVBanner extends Banner {

    /**
     * Both constructors hand straight to Banner; the two-argument form is the one used when the
     * view is inflated from a layout.
     */
    public CoummunityCustomerIVBanner(Context context) {
        super(context);
    }

    public CoummunityCustomerIVBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setImages */
    public CoummunityCustomerIVBanner b(List<?> images) {
        setImages(images);
        // Returning this instead of void is what lets these calls chain.
        return this;
    }

    /** setDelayTime */
    public CoummunityCustomerIVBanner a(int delayTime) {
        setDelayTime(delayTime);
        return this;
    }

    /** setImageLoader */
    public CoummunityCustomerIVBanner a(ImageLoaderInterface imageLoader) {
        setImageLoader(imageLoader);
        return this;
    }

    /** setOnBannerListener */
    public CoummunityCustomerIVBanner a(OnBannerListener listener) {
        setOnBannerListener(listener);
        return this;
    }

    /** start */
    public CoummunityCustomerIVBanner a() {
        start();
        return this;
    }
}
