/*
 * Connects CommunityArticleDetailFragment to its layout. The constructor finds each required view
 * in source, casts it and stores it in the fragment's field, and gives the three clickable views a
 * DebouncingClickListener whose doClick calls the fragment's onViewClicked. unbind undoes both
 * steps and may run only once; the fragment calls it from onDestroyView.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommunityArticleDetailFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and after that it serves as the marker that the bindings are
     * already gone.
     */
    private CommunityArticleDetailFragment target;

    /**
     * The clickable views are also kept here so unbind can remove their listeners after it has
     * cleared the fragment's fields.
     */
    private View commonBackLlView;
    private View articleDetailRelReplyView;
    private View articleDetailIvShareView;

    @UiThread
    public CommunityArticleDetailFragment_ViewBinding(final CommunityArticleDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and this text names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // All three listeners call the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.article_detail_rel_reply, "field 'articleDetailRelReply' and method 'onViewClicked'");
        target.articleDetailRelReply = Utils.castView(view, R.id.article_detail_rel_reply, "field 'articleDetailRelReply'", RelativeLayout.class);
        articleDetailRelReplyView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.articleDetailRvReply = Utils.findRequiredViewAsType(source, R.id.article_detail_rv_reply, "field 'articleDetailRvReply'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.article_detail_iv_share, "field 'articleDetailIvShare' and method 'onViewClicked'");
        target.articleDetailIvShare = Utils.castView(view, R.id.article_detail_iv_share, "field 'articleDetailIvShare'", ImageView.class);
        articleDetailIvShareView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.articleDetailTvSrl = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_srl, "field 'articleDetailTvSrl'", SmartRefreshLayout.class);
        target.articleDetailLoading = Utils.findRequiredViewAsType(source, R.id.article_detail_loading, "field 'articleDetailLoading'", CommLoadingIV.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityArticleDetailFragment target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.articleDetailRelReply = null;
        target.articleDetailRvReply = null;
        target.articleDetailIvShare = null;
        target.articleDetailTvSrl = null;
        target.articleDetailLoading = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // fragment through the captured target.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        articleDetailRelReplyView.setOnClickListener(null);
        articleDetailRelReplyView = null;
        articleDetailIvShareView.setOnClickListener(null);
        articleDetailIvShareView = null;
    }
}
