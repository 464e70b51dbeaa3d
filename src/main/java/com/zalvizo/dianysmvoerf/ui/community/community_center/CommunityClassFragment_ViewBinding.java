/*
 * Binds CommunityClassFragment's back row, title, article list, refresh layout and loading view
 * from the inflated layout, and forwards clicks on the back row to onViewClicked with the clicked
 * view. The back row is also held in backView so unbind can detach its listener. unbind nulls
 * every bound field, which the fragment's delayed loading-view tasks test for. A second unbind
 * throws because target is already null.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommunityClassFragment_ViewBinding implements Unbinder {
    private CommunityClassFragment target;

    private View backView;

    @UiThread
    public CommunityClassFragment_ViewBinding(final CommunityClassFragment target, View source) {
        this.target = target;

        View view;
        // The back row is found once and used for both the commonBackLl field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.common_back_ll,
                "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll,
                "field 'commonBackLl'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on so onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source,
                R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.communityClassRvArticles = Utils.findRequiredViewAsType(source,
                R.id.community_class_rv_articles, "field 'communityClassRvArticles'",
                RecyclerView.class);
        target.communityClassSrl = Utils.findRequiredViewAsType(source,
                R.id.community_class_srl, "field 'communityClassSrl'",
                SmartRefreshLayout.class);
        target.ommunityClassLoading = Utils.findRequiredViewAsType(source,
                R.id.ommunity_class_loading, "field 'ommunityClassLoading'",
                CommLoadingIV.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is set to null.
        CommunityClassFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind hits the exception above instead of
        // running again.
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.communityClassRvArticles = null;
        target.communityClassSrl = null;
        target.ommunityClassLoading = null;

        // Detaching the listener drops the anonymous listener, which holds target, from the back
        // row.
        backView.setOnClickListener(null);
        backView = null;
    }
}
