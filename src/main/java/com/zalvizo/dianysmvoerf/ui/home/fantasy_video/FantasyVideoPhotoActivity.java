/*
 * Hosts FantasyVideoPhotoFragment: initFragment loads a fresh instance into the fragment
 * container, and back closes the activity while that fragment is on top.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;

import butterknife.ButterKnife;

import mlnx.com.fangutils.base.BaseActivity;

public class FantasyVideoPhotoActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2130968614;
    }

    @Override
    public int getFragmentContainerId() {
        return 2131820843;
    }

    @Override
    public void initFragment() {
        loadFragment(FantasyVideoPhotoFragment.newInstance(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initScreen(0, true);
    }


    @Override
    public void onBackPressed() {
        // Only the photo fragment ends the activity on back; any other top fragment gets the base
        // class's back handling.
        if (getTopFragment() instanceof FantasyVideoPhotoFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
