/*
 * A youth Banner with only the two standard view constructors, so it can be built in code or
 * inflated from layout XML, with all its behaviour coming from Banner.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 电影首页轮播图: a youth Banner whose pages are the film banners' images.
 */
public class MovieCustomerIVBanner extends Banner {

    public MovieCustomerIVBanner(Context context) {
        super(context);
    }

    public MovieCustomerIVBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
