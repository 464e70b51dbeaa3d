/*
 * Hosts a single HomeWebFragment on its own screen. onCreate reads url, isShare and isFromSplash
 * from the launching intent, showDefaultFragment opens the page with them, and back on the page
 * ends the screen through close.
 */
package com.zalvizo.dianysmvoerf.ui.index;

import android.os.Bundle;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator2;

/**
 * Shows one web page (HomeWebFragment) on its own screen; the "value" bundle holds url and
 * isShare. A page opened from a deep link (isFromSplash) leads on to the main screen when closed.
 */
public class WebActivity extends BaseActivity {
    private String url;
    private boolean isShare;
    private boolean isFromSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("value");
        // Without a bundle the url stays null and both flags stay false.
        if (bundle != null) {
            url = bundle.getString("url");
            isShare = bundle.getBoolean("isShare");
            isFromSplash = bundle.getBoolean("isFromSplash");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public void showDefaultFragment() {
        startFragment(HomeWebFragment.newInstance(url, isShare, null), null);
    }

    /** Back on the page itself closes the screen instead of leaving an empty container. */
    @Override
    public void onBackPressed() {
        if (getTopFragment() instanceof HomeWebFragment && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            close();
        } else {
            super.onBackPressed();
        }
    }

    private void close() {
        // Only a page opened from a deep link starts MainActivity before finishing; any other
        // caller just gets the screen closed.
        if (isFromSplash) {
            ActivityNavigator2.startActivity(this, MainActivity.class);
        }
        finish();
    }
}
