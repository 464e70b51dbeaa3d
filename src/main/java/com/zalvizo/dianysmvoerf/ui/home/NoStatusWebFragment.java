/*
 * Variant of HomeWebFragment that hides the title bar and the status view after the parent has
 * loaded. It calls applyStatusBar(0, false) on load and applyStatusBar(0, true) on destroy,
 * pairing the two calls around the fragment's life.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.view.View;

import unnamed.StateRestorable;

public class NoStatusWebFragment extends HomeWebFragment {


    /**
     * The Bundle set as arguments stays empty, so url, showShare and pageListener live only in the
     * fields and are not carried in the arguments.
     */
    public static NoStatusWebFragment newInstance2(String url, boolean showShare, StateRestorable pageListener) {
        Bundle args = new Bundle();

        NoStatusWebFragment fragment = new NoStatusWebFragment();
        fragment.url = url;
        fragment.showShare = showShare;
        fragment.pageListener = pageListener;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        super.loadData();

        homeWebRelTitle.setVisibility(View.GONE);
        commonStatus.setVisibility(View.GONE);
        applyStatusBar(0, false);
    }

    @Override
    public void onDestroy() {
        // Called before super.onDestroy, while the fragment is still attached to its activity.
        applyStatusBar(0, true);

        super.onDestroy();
    }
}
