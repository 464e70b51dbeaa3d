/*
 * Subclass of HomeWebFragment that fixes the page address and hides sharing by setting the
 * inherited url and showShare fields directly, rather than through arguments.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;

import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

/**
 * "About us" page of the mine-about pager: the company introduction web page in the app's web
 * fragment, without the share button.
 */
public class AboutUsWebFragment extends HomeWebFragment {
    /** Company introduction page, on the same host as the app's other web pages (AppKeys). */
    public static final String ABOUT_US_URL = "https://m.moviehub.example/about/index.html";

    public static AboutUsWebFragment newInstance() {
        AboutUsWebFragment fragment = new AboutUsWebFragment();
        fragment.url = ABOUT_US_URL;
        fragment.showShare = false;
        // An empty arguments bundle is set so that getArguments returns a bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
