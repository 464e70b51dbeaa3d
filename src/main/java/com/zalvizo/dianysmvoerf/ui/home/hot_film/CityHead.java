/*
 * Holds the header views of the city list (the located city text and icon, the refresh row, and
 * the history and hot grids), which CinemaFragment fills directly through the package-private
 * fields. A tap on the refresh row sends a Bundle with type "getLoca" to the listener, and
 * CinemaFragment responds by locating again.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class CityHead {

    @BindView(R.id.header_city_iv_loca)
    ImageView headerCityIvLoca;
    @BindView(R.id.header_city_tv_city)
    TextView headerCityTvCity;
    @BindView(R.id.header_city_ll_refresh)
    LinearLayout headerCityLlRefresh;
    @BindView(R.id.header_city_rv_his)
    RecyclerView headerCityRvHis;
    @BindView(R.id.header_city_rv_hot)
    RecyclerView headerCityRvHot;

    private StateRestorable listener;
    private BaseActivity activity;

    public CityHead(BaseActivity activity, View view, StateRestorable listener) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.listener = listener;
    }

    @OnClick(R.id.header_city_ll_refresh)
    public void onViewClicked() {
        Bundle b = new Bundle();
        b.putString("type", "getLoca");
        listener.restoreState(b);
    }
}
