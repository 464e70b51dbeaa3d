/*
 * A text view that is its own refresh header through don: getView returns the view itself and
 * setPrimaryColors takes the header's colors.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import unnamed.don;

/**
 * Refresh header of the mine page: a centred "pull to refresh" line whose background and text
 * take the primary colors.
 */
public class CusClassicsHeader extends TextView implements don {

    /**
     * Passes null attributes to the two-argument constructor, so both constructors center the text
     * and set the label.
     */
    public CusClassicsHeader(Context context) {
        this(context, null);
    }

    public CusClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colors are applied by position, and only as many as are given: an empty call changes
        // nothing, one color sets only the background, and any color after the second is ignored.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }
}
