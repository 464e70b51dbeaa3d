/*
 * Connects CityHead to the header view: each annotated view is found by id and stored in
 * CityHead's fields, and taps on the refresh row call onViewClicked. Only the refresh row gets a
 * listener, so it is the only view kept for unbind(), which clears all five fields once and throws
 * if called again.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CityHead_ViewBinding implements Unbinder {
    private CityHead target;

    private View refreshView;

    @UiThread
    public CityHead_ViewBinding(final CityHead target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw with the field name in its
        // message, so the header layout must define all five ids with these types.
        target.headerCityIvLoca = Utils.findRequiredViewAsType(source, R.id.header_city_iv_loca, "field 'headerCityIvLoca'", ImageView.class);
        target.headerCityTvCity = Utils.findRequiredViewAsType(source, R.id.header_city_tv_city, "field 'headerCityTvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_city_ll_refresh, "field 'headerCityLlRefresh' and method 'onViewClicked'");
        target.headerCityLlRefresh = Utils.castView(view, R.id.header_city_ll_refresh, "field 'headerCityLlRefresh'", LinearLayout.class);
        refreshView = view;
        // onViewClicked takes no arguments here, so the tapped view is not passed on.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.headerCityRvHis = Utils.findRequiredViewAsType(source, R.id.header_city_rv_his, "field 'headerCityRvHis'", RecyclerView.class);
        target.headerCityRvHot = Utils.findRequiredViewAsType(source, R.id.header_city_rv_hot, "field 'headerCityRvHot'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityHead target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerCityIvLoca = null;
        target.headerCityTvCity = null;
        target.headerCityLlRefresh = null;
        target.headerCityRvHis = null;
        target.headerCityRvHot = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
