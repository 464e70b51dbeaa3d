/*
 * Finds the fragment's RecyclerView, SmartRefreshLayout and empty-state NestedScrollView in the
 * given source view and stores them in the fragment's fields; unbind sets those fields back to
 * null. No click listeners are attached, so nothing else needs releasing. Each lookup throws if
 * its view is missing or has the wrong type, and a second unbind throws because the first sets
 * target to null.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * FilmOrderManageApplyFragment 的视图绑定
 */
public class FilmOrderManageApplyFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which uses the null value to detect repeated calls.
     */
    private FilmOrderManageApplyFragment target;

    @UiThread
    public FilmOrderManageApplyFragment_ViewBinding(FilmOrderManageApplyFragment target, View source) {
        this.target = target;

        // All three lookups must succeed before the fragment's loadData runs, since it uses every
        // field.
        target.fragmentFilmOrderManageApplyRv = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_apply_rv, "field 'fragmentFilmOrderManageApplyRv'", RecyclerView.class);
        target.fragmentFilmOrderManageApplySrl = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_apply_srl, "field 'fragmentFilmOrderManageApplySrl'", SmartRefreshLayout.class);
        target.fragmentFilmOrderManageApplyLlNone = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_apply_ll_none, "field 'fragmentFilmOrderManageApplyLlNone'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmOrderManageApplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentFilmOrderManageApplyRv = null;
        target.fragmentFilmOrderManageApplySrl = null;
        target.fragmentFilmOrderManageApplyLlNone = null;
    }
}
