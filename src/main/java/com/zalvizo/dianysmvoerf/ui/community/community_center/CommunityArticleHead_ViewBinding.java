/*
 * Binds CommunityArticleHead's fields to views found in the header view, and routes taps on the
 * order row through a DebouncingClickListener to onViewClicked. unbind clears the fields and that
 * listener and may be called only once.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommunityArticleHead_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are active. unbind sets it to null, and any later call then
     * throws IllegalStateException.
     */
    private CommunityArticleHead target;

    /**
     * Kept so unbind can remove the click listener after the field itself has been cleared.
     */
    private View articleDetailLlOrderView;

    @UiThread
    public CommunityArticleHead_ViewBinding(final CommunityArticleHead target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is absent from the header view, so the header layout has
        // to contain every one of these views.
        target.articleTopicTvContent = Utils.findRequiredViewAsType(source, R.id.article_topic_tv_content, "field 'articleTopicTvContent'", TextView.class);
        target.articleTopicNgPic = Utils.findRequiredViewAsType(source, R.id.article_topic_ng_pic, "field 'articleTopicNgPic'", NineGridView.class);
        target.articleDetailTvClass = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_class, "field 'articleDetailTvClass'", TextView.class);
        target.articleDetailTvReply = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_reply, "field 'articleDetailTvReply'", TextView.class);
        target.articleDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_title, "field 'articleDetailTvTitle'", TextView.class);
        target.articleDetailTvTime = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_time, "field 'articleDetailTvTime'", TextView.class);
        target.articleDetailTvNumSee = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_num_see, "field 'articleDetailTvNumSee'", TextView.class);
        target.articleDetailTvNumReply = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_num_reply, "field 'articleDetailTvNumReply'", TextView.class);
        target.articleDetailTvOrder = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_order, "field 'articleDetailTvOrder'", TextView.class);
        // The order row is both a field and a click source, so it is found once and then cast, and
        // the same view object receives the listener.
        view = Utils.findRequiredView(source, R.id.article_detail_ll_order, "field 'articleDetailLlOrder' and method 'onViewClicked'");
        target.articleDetailLlOrder = Utils.castView(view, R.id.article_detail_ll_order, "field 'articleDetailLlOrder'", LinearLayout.class);
        articleDetailLlOrderView = view;
        // The listener captures target, so it keeps the header object reachable until unbind
        // removes it.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityArticleHead target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleTopicTvContent = null;
        target.articleTopicNgPic = null;
        target.articleDetailTvClass = null;
        target.articleDetailTvReply = null;
        target.articleDetailTvTitle = null;
        target.articleDetailTvTime = null;
        target.articleDetailTvNumSee = null;
        target.articleDetailTvNumReply = null;
        target.articleDetailTvOrder = null;
        target.articleDetailLlOrder = null;

        // Clears the listener so the view stops calling into the header after unbinding.
        articleDetailLlOrderView.setOnClickListener(null);
        articleDetailLlOrderView = null;
    }
}
