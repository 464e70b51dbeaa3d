/*
 * Hosts ProjectSearchFragment as the first fragment in its container and finishes the activity
 * when back is pressed while that fragment is on top; any other back press goes to the base
 * activity's handling.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

public class ProjectSearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0, true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_project_search;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.project_search;
    }

    @Override
    public void initFragment() {
        addFragment(ProjectSearchFragment.newInstance(),null);
    }

    @Override
    public void onBackPressed() {
        // With the search fragment on top, back closes the activity directly.
        if (getTopFragment() instanceof ProjectSearchFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
