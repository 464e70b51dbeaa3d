/*
 * Binds CommunityCenterFragment's view fields to the inflated layout, routes taps on the topic
 * title to onViewClicked, and clears those references in unbind. The constructor looks up each
 * required id in source and casts it to the field's type. The topic title view is also kept in
 * topicView, so unbind can remove its click listener. unbind works once: a second call finds
 * target null and throws.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommunityCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as released.
     */
    private CommunityCenterFragment target;

    private View topicView;

    @UiThread
    public CommunityCenterFragment_ViewBinding(final CommunityCenterFragment target, View source) {
        this.target = target;

        View view;
        target.communityCenterRvTopic = Utils.findRequiredViewAsType(source,
                R.id.community_center_rv_topic, "field 'communityCenterRvTopic'",
                RecyclerView.class);
        target.communityCenterRvArticle = Utils.findRequiredViewAsType(source,
                R.id.community_center_rv_article, "field 'communityCenterRvArticle'",
                RecyclerView.class);
        target.communityCenterSrl = Utils.findRequiredViewAsType(source,
                R.id.community_center_srl, "field 'communityCenterSrl'",
                SmartRefreshLayout.class);
        // Looked up as a plain View because the same view feeds a field and a click handler; the
        // description string names both for ButterKnife's missing-view failure message.
        view = Utils.findRequiredView(source, R.id.community_center_tv_topic,
                "field 'communityCenterTvTopic' and method 'onViewClicked'");
        target.communityCenterTvTopic = Utils.castView(view,
                R.id.community_center_tv_topic, "field 'communityCenterTvTopic'",
                TextView.class);
        topicView = view;
        // The debounced listener delivers the click through doClick, which forwards to the
        // fragment's onViewClicked.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.communityCenterTvTopicAd = Utils.findRequiredViewAsType(source,
                R.id.community_center_tv_topic_ad, "field 'communityCenterTvTopicAd'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared first and the fields still nulled
        // through the local.
        CommunityCenterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.communityCenterRvTopic = null;
        target.communityCenterRvArticle = null;
        target.communityCenterSrl = null;
        target.communityCenterTvTopic = null;
        target.communityCenterTvTopicAd = null;

        // Detaching the listener drops the anonymous listener, which captures target, from the
        // view.
        topicView.setOnClickListener(null);
        topicView = null;
    }
}
