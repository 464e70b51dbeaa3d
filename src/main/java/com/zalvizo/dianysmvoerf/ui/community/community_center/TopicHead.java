/*
 * Holds the four header views for the topic page, the image, name, article count and view count,
 * and binds them from the given view so TopicDetailFragment can fill them in.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

public class TopicHead {
    @BindView(R.id.topic_detail_iv_pic)
    ImageView topicDetailIvPic;
    @BindView(R.id.topic_detail_tv_name)
    TextView topicDetailTvName;
    @BindView(R.id.topic_detail_tv_num_article)
    TextView topicDetailTvNumArticle;
    @BindView(R.id.topic_detail_tv_num_see)
    TextView topicDetailTvNumSee;
    private BaseActivity activity;

    public TopicHead(BaseActivity activity, View view) {
        // The view fields can be used as soon as the constructor returns.
        ButterKnife.bind(this, view);
        this.activity = activity;
    }
}
