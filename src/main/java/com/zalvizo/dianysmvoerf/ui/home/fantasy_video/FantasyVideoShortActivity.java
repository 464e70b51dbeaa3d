/*
 * Hosts FantasyVideoShortFragment for one class id taken from the starting intent, and closes
 * itself when back is pressed with that fragment on top.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;

import butterknife.ButterKnife;

import mlnx.com.fangutils.base.BaseActivity;

public class FantasyVideoShortActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 2130968615;
    }

    @Override
    public int getFragmentContainerId() {
        return 2131820844;
    }

    @Override
    public void initFragment() {
        if (getIntent() != null) {
            // The intent must carry a Bundle extra named "value"; a missing "classId" inside it
            // gives 0, which is passed on as the class id.
            int classId = getIntent().getBundleExtra("value").getInt("classId", 0);
            loadFragment(FantasyVideoShortFragment.newInstance(classId), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initScreen(0, false);
    }

    @Override
    public void onBackPressed() {
        if (getTopFragment() instanceof FantasyVideoShortFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
