/*
 * Holds the views of the article header shown with the reply list, and the fragment fills these
 * package-private fields directly in showArticle. The one click handled, on the order row, is
 * passed on to the StateRestorable listener as a Bundle whose "type" is "order".
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class CommunityArticleHead {
    @BindView(R.id.article_detail_tv_title)
    TextView articleDetailTvTitle;
    @BindView(R.id.article_detail_tv_class)
    TextView articleDetailTvClass;
    @BindView(R.id.article_topic_tv_content)
    TextView articleTopicTvContent;
    @BindView(R.id.article_topic_ng_pic)
    NineGridView articleTopicNgPic;
    @BindView(R.id.article_detail_tv_time)
    TextView articleDetailTvTime;
    @BindView(R.id.article_detail_tv_num_see)
    TextView articleDetailTvNumSee;
    @BindView(R.id.article_detail_tv_num_reply)
    TextView articleDetailTvNumReply;
    @BindView(R.id.article_detail_tv_reply)
    TextView articleDetailTvReply;
    @BindView(R.id.article_detail_tv_order)
    TextView articleDetailTvOrder;
    @BindView(R.id.article_detail_ll_order)
    LinearLayout articleDetailLlOrder;

    private BaseActivity activity;
    private StateRestorable listener;

    /**
     * Binds the fields and the order-row click from the given header view. The returned Unbinder
     * is not kept.
     */
    public CommunityArticleHead(BaseActivity activity, View view, StateRestorable listener) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.listener = listener;
    }

    @OnClick({R.id.article_detail_ll_order})
    public void onViewClicked(View view) {
        // The Bundle carries only "type", so the listener's "order" branch must not read any other
        // key.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.article_detail_ll_order:
                bundle.putString("type", "order");
                listener.restoreState(bundle);
                break;
        }
    }
}
