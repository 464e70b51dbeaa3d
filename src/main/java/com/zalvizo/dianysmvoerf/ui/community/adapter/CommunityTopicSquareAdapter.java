/*
 * Binds topic-square cards that show a thumbnail, the topic name, a card count and a view count.
 * Tapping a row opens the topic detail fragment for that topic's id, with a PageAnimation
 * transition, through the BaseActivity given at construction.
 */
package com.zalvizo.dianysmvoerf.ui.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CenterCrop;
import unnamed.GlideRequests;
import unnamed.MultiTransformation;
import unnamed.PageAnimation;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;

public class CommunityTopicSquareAdapter extends CommonAdapter<SquareTopic> {
    private BaseActivity activity;

    public CommunityTopicSquareAdapter(BaseActivity activity, int i, List<SquareTopic> list) {
        super(activity, i, list);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // Uses getId of the square topic, and the whole row view is the tap target.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(TopicDetailFragment.newInstance(data.get(position).getId()), new PageAnimation());
            }
        });

    }

    @Override
    public void bindItem(ViewHolder holder, SquareTopic topic, int position) {
        // The image is cropped to fill first and then its corners are rounded by 5, so the
        // rounding applies to the cropped frame. A grey drawable shows until the image arrives,
        // and an empty thumbnail skips the request entirely.
        if (!TextUtils.isEmpty(topic.getTopic_thumb()))
            GlideRequests.with(context).load(topic.getTopic_thumb()).apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(5))).placeholder(R.drawable.bg_grey)).into((ImageView) holder.getView(R.id.community_center_theme_card_img));
        holder.setText(R.id.community_center_theme_card_title, topic.getTopic_name());
        // Both counts come from the model as given and are set straight onto their text views.
        holder.setText(R.id.community_center_theme_card_article_num_tv, topic.getTopic_cards());
        holder.setText(R.id.community_center_theme_card_pv_num_tv, topic.getTopic_views());
    }

}
