/*
 * Binds HotFilmApplyResultFragment's annotated fields to views found under the given root, and
 * wires the three clickable views to the fragment's onViewClicked overloads. The constructor does
 * every lookup and listener set-up at once. unbind later clears the fields and removes the
 * listeners. The fields and the three stored click views are the state shared between the two
 * steps.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class HotFilmApplyResultFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; unbind also uses it as the sign that it has already run.
     */
    private HotFilmApplyResultFragment target;

    /**
     * Views that got click listeners are kept here so unbind can detach exactly those listeners.
     */
    private View commonBackLlView;
    private View hotFilmApplyResultTvApplyReturnView;
    private View hotFilmApplyResultTvApplyOrderView;

    @UiThread
    public HotFilmApplyResultFragment_ViewBinding(final HotFilmApplyResultFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw when the id is absent from source. The quoted text
        // names the field or method in that error.
        target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
        View view;
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and reports this field's name if
        // it is not.
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // The back row calls the no-argument overload, so it never goes through the fragment's id
        // switch.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.hotFilmApplyResultIvPic = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_iv_pic, "field 'hotFilmApplyResultIvPic'", ImageView.class);
        target.hotFilmApplyResultTvTitle = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_tv_title, "field 'hotFilmApplyResultTvTitle'", TextView.class);
        target.hotFilmApplyResultTvCity = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_tv_city, "field 'hotFilmApplyResultTvCity'", TextView.class);
        target.hotFilmApplyResultTvCinema = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_tv_cinema, "field 'hotFilmApplyResultTvCinema'", TextView.class);
        target.hotFilmApplyResultTvWatchTime = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_tv_watch_time, "field 'hotFilmApplyResultTvWatchTime'", TextView.class);
        target.hotFilmApplyResultTvApplyTime = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_tv_apply_time, "field 'hotFilmApplyResultTvApplyTime'", TextView.class);
        target.hotFilmApplyResultTvNotice = Utils.findRequiredViewAsType(source, R.id.hot_film_apply_result_tv_notice, "field 'hotFilmApplyResultTvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hot_film_apply_result_tv_apply_return, "field 'hotFilmApplyResultTvApplyReturn' and method 'onViewClicked'");
        target.hotFilmApplyResultTvApplyReturn = Utils.castView(view, R.id.hot_film_apply_result_tv_apply_return, "field 'hotFilmApplyResultTvApplyReturn'", TextView.class);
        hotFilmApplyResultTvApplyReturnView = view;
        // The return and order views share the one-argument overload. They pass the clicked view
        // so the fragment can switch on its id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_film_apply_result_tv_apply_order, "field 'hotFilmApplyResultTvApplyOrder' and method 'onViewClicked'");
        target.hotFilmApplyResultTvApplyOrder = Utils.castView(view, R.id.hot_film_apply_result_tv_apply_order, "field 'hotFilmApplyResultTvApplyOrder'", TextView.class);
        hotFilmApplyResultTvApplyOrderView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotFilmApplyResultFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the guard above.
        this.target = null;

        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.hotFilmApplyResultIvPic = null;
        target.hotFilmApplyResultTvTitle = null;
        target.hotFilmApplyResultTvCity = null;
        target.hotFilmApplyResultTvCinema = null;
        target.hotFilmApplyResultTvWatchTime = null;
        target.hotFilmApplyResultTvApplyTime = null;
        target.hotFilmApplyResultTvNotice = null;
        target.hotFilmApplyResultTvApplyReturn = null;
        target.hotFilmApplyResultTvApplyOrder = null;

        // The listeners are anonymous classes that capture the fragment. Removing them keeps the
        // views from holding the fragment after unbind.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        hotFilmApplyResultTvApplyReturnView.setOnClickListener(null);
        hotFilmApplyResultTvApplyReturnView = null;
        hotFilmApplyResultTvApplyOrderView.setOnClickListener(null);
        hotFilmApplyResultTvApplyOrderView = null;
    }
}
