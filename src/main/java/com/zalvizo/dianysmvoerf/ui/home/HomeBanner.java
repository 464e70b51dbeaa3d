/*
 * Declares the image carousel at the top of the home page as a youth Banner under its own class
 * name, with no added behaviour.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * Image banner at the top of the home page; the youth Banner carousel under the name the layout
 * uses.
 */
public class HomeBanner extends Banner {

    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three View-style constructors are kept so that inflation works with or without a style
     * attribute.
     */
    public HomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
