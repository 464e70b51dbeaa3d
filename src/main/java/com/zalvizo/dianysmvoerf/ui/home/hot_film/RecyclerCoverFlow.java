/*
 * Builds a RecyclerView pre-set as a cover flow. The constructor installs a CoverFlowLayoutManger
 * and a LinearSnapHelper, which settles a fling on the item nearest the centre. The two setters
 * forward to that layout manager, so grey items and selection reports are configured through this
 * view.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView laid out as a cover flow ({@link CoverFlowLayoutManger}); scrolling snaps an item
 * to the centre.
 */
public class RecyclerCoverFlow extends RecyclerView {

    /**
     * Created once in the constructor; both setters act on this instance.
     */
    private final CoverFlowLayoutManger layoutManger;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManger = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManger);
        // The snap lands an item in the centre; once scrolling goes idle the layout manager
        // reports it as selected.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    /** Whether items off the centre are drawn without colour. */
    public void setGreyItem(boolean greyItem) {
        layoutManger.setGreyItem(greyItem);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        layoutManger.setOnSelectedListener(listener);
    }
}
