/*
 * NestedScrollView subclass that adds no behaviour; its three constructors pass straight to the
 * parent, so the view can be created in code or inflated from XML with attributes and a style.
 */
package com.zalvizo.dianysmvoerf.weight;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll container of the charity list page; a NestedScrollView, so the list inside scrolls with
 * the page.
 */
public class SmartScrollView extends NestedScrollView {

    public SmartScrollView(Context context) {
        super(context);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
