/*
 * Holds the views of the class header that CommunityClassFragment inflates; ButterKnife binds them
 * in the constructor. Tapping the square area opens FantasyTopicPageFragment with this header's
 * type. The fragment reads the picture, topic list and shape icon fields directly to fill them.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

public class CommunityHead {
    @BindView(R.id.community_class_iv_pic)
    ImageView communityClassIvPic;
    @BindView(R.id.community_class_rv_topics)
    RecyclerView communityClassRvTopics;
    @BindView(R.id.community_class_rel_square)
    RelativeLayout communityClassRelSquare;
    @BindView(R.id.community_class_ic_shape)
    ImageView communityClassIcShape;
    private BaseActivity activity;
    private int type;

    public CommunityHead(BaseActivity activity, View headView, int type) {
        // Binding runs before activity is assigned, but activity is read only when the square is
        // tapped, by which time it is set.
        ButterKnife.bind(this, headView);
        this.activity = activity;
        this.type = type;
    }

    @OnClick(R.id.community_class_rel_square)
    public void onViewClicked() {
        activity.startFragment(FantasyTopicPageFragment.newInstance(type), null);
    }
}
