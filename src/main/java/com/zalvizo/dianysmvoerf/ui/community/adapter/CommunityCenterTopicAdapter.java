/*
 * Binds topic items: convert hands off to bindBanner, which sets the topic thumbnail and name.
 * onBindViewHolder makes the whole item clickable, opening TopicDetailFragment for that topic
 * through the BaseActivity passed in.
 */
package com.zalvizo.dianysmvoerf.ui.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.community.ComHomeBannerListBean;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class CommunityCenterTopicAdapter extends CommonAdapter<ComHomeBannerListBean> {

    private BaseActivity activity;

    public CommunityCenterTopicAdapter(BaseActivity activity, int layoutId, List<ComHomeBannerListBean> data) {
        super(activity, layoutId, data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set on the convert view, so a tap anywhere on the item opens the detail.
        // The topic id is read from data at tap time, using the position captured at bind time.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(TopicDetailFragment.newInstance(data.get(position).getId()), null);

            }
        });

    }
    /**
     * topic
     */
    public void bindBanner(final ViewHolder holder, ComHomeBannerListBean comHomeBannerListBean, int
            position) {
        // The thumbnail is loaded only when topic_thumb is non-empty, and 2 dp is converted to
        // pixels for the current screen before being passed to ImageLoader2.
        if (!TextUtils.isEmpty(comHomeBannerListBean.getTopic_thumb())) {
            ImageLoader2.loadImage(comHomeBannerListBean.getTopic_thumb(), (ImageView) holder.getView
                    (R.id.item_community_center_topic_avatar), DensityUtils.dpToPx(context, 2.0F));
        }

        holder.setText(R.id.item_community_center_topic_name, comHomeBannerListBean.getTopic_name());


    }

    @Override
    public void convert(ViewHolder holder, ComHomeBannerListBean comHomeBannerListBean, int position) {
        bindBanner(holder, comHomeBannerListBean, position);
    }
}
