/*
 * Connects TopicDetailFragment's views under the given root view to its fields and sends clicks on
 * the back row to onViewClicked through DebouncingClickListener. unbind nulls the fields, detaches
 * that listener and throws if called a second time.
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

public class TopicDetailFragment_ViewBinding implements Unbinder {
    private TopicDetailFragment target;

    /**
     * The back row, held only so unbind can remove its click listener.
     */
    private View view;
    @UiThread
    public TopicDetailFragment_ViewBinding(final TopicDetailFragment target, View source) {
        this.target = target;

        // This local shadows the field, so the field is written through this.view.
        View view;
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        this.view = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The back handler takes no view argument.
                target.onViewClicked();
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.topicDetailRv = Utils.findRequiredViewAsType(source, R.id.topic_detail_rv, "field 'topicDetailRv'", RecyclerView.class);
        target.topicDetailSrl = Utils.findRequiredViewAsType(source, R.id.topic_detail_srl, "field 'topicDetailSrl'", SmartRefreshLayout.class);
        target.topicDetailLoading = Utils.findRequiredViewAsType(source, R.id.topic_detail_loading, "field 'topicDetailLoading'", CommLoadingIV.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailFragment target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.topicDetailRv = null;
        target.topicDetailSrl = null;
        target.topicDetailLoading = null;

        // The listener is removed before the reference is dropped.
        view.setOnClickListener(null);
        view = null;
    }
}
