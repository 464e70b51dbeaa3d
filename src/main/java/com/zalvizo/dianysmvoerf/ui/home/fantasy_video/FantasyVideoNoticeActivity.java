/*
 * Hosts FantasyVideoNoticeFragment in one container and, when a "toProject" callback arrives,
 * closes with the REQUEST_NOTICE result that FantasyVideoFragment.onActivityResult matches.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.StateRestorable;

public class FantasyVideoNoticeActivity extends BaseActivity implements StateRestorable {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBarStyle(0, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.id.fragment_container;
    }

    /**
     * Back from the notice fragment closes the whole activity; when another fragment is on top,
     * the base class handles it.
     */
    @Override
    public void onBackPressed() {
        if (getTopFragment() instanceof FantasyVideoNoticeFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showDefaultFragment() {
        loadFragment(FantasyVideoNoticeFragment.newInstance(), null);
    }

    /**
     * Any other type is ignored, and a bundle without "type" makes the String switch throw
     * NullPointerException.
     */
    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "toProject":
                setResult(ActivityNavigator.REQUEST_NOTICE);

                this.finish();

                break;
        }
    }

}
