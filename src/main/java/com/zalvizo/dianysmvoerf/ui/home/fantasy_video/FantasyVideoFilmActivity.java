/*
 * Screen that hosts FantasyVideoFilmFragment and passes it the category id from the launching
 * intent. loadFragment reads classId from the bundle extra named value and shows the fragment. The
 * back key closes the activity while that fragment is on top.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;

import butterknife.ButterKnife;

import mlnx.com.fangutils.base.BaseActivity;

public class FantasyVideoFilmActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2130968612;
    }

    @Override
    public int getTitleRes() {
        return 2131820841;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initStatusBar(0,true);
    }

    @Override
    public void onBackPressed() {
        // When the list fragment is on top the activity is closed outright; any other top fragment
        // goes through the base back handling.
        if (getTopFragment() instanceof FantasyVideoFilmFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void loadFragment() {
        if (getIntent() != null) {
            // The intent must carry a bundle under value, and classId falls back to 0 when that
            // bundle does not hold it.
            int classId = getIntent().getBundleExtra("value").getInt("classId", 0);
            showFragment(FantasyVideoFilmFragment.newInstance(classId),null);
        }
    }
}
