/*
 * Connects the fragment's view fields to views in its inflated layout and routes clicks on the
 * back bar to onViewClicked. The constructor looks up each view by id and checks its type, failing
 * on a missing view. unbind undoes this once: it nulls the fields, detaches the click listener and
 * drops the target.
 */
package com.zalvizo.dianysmvoerf.ui.community.participation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommunityTakePartFragment_ViewBinding implements Unbinder {
    private CommunityTakePartFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View commonBackLlView;

    @UiThread
    public CommunityTakePartFragment_ViewBinding(final CommunityTakePartFragment target, View source) {
        this.target = target;

        View view;
        target.communityRvTakeIn = Utils.findRequiredViewAsType(source, R.id.community_rv_take_in, "field 'communityRvTakeIn'", RecyclerView.class);
        target.communityIvNone = Utils.findRequiredViewAsType(source, R.id.community_iv_none, "field 'communityIvNone'", LinearLayout.class);
        target.communityRvTakeSrl = Utils.findRequiredViewAsType(source, R.id.community_rv_take_srl, "field 'communityRvTakeSrl'", SmartRefreshLayout.class);
        // The back bar is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // Clicks go through DebouncingClickListener, whose doClick forwards to the fragment's
        // handler.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityTakePartFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.communityRvTakeIn = null;
        target.communityIvNone = null;
        target.communityRvTakeSrl = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;

        // Detaching the listener stops the view from calling into the fragment after unbinding.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
    }
}
