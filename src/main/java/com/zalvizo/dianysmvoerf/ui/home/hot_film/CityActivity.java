/*
 * Hosts the city picker: it uses activity_container2 as its content and puts CinemaFragment into
 * root_view as its first fragment. That fragment sets the result and finishes this activity once a
 * city is chosen.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

/**
 * 首页定位页
 */

public class CityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initStatusBar(0, false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_container2;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.root_view;
    }

    @Override
    public void addInitialFragment() {
        addFragment(CinemaFragment.newInstance(), null);
    }
}
