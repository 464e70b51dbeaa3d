/*
 * Binds topic cards in a community class list: each card shows an image, the topic name and a card
 * title. Tapping anywhere on a row opens the topic detail fragment for that item's tid, through
 * the BaseActivity passed to the constructor.
 */
package com.zalvizo.dianysmvoerf.ui.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.community.CommunityClassTopicChild;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class CommunityClassTopicAdapter extends CommonAdapter<CommunityClassTopicChild> {
    private BaseActivity activity;

    public CommunityClassTopicAdapter(BaseActivity activity, int i, List<CommunityClassTopicChild> list) {
        super(activity, i, list);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The whole row view is the tap target, not a single child view.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(TopicDetailFragment.newInstance(data.get(position).getTid()), null);

            }
        });
    }

    @Override
    public void bindItem(ViewHolder holder, CommunityClassTopicChild child, int position) {
        // Only the last row hides its bottom divider, and every other row sets it visible again;
        // the explicit reset matters because rows are recycled.
        if (position == data.size() - 1) {
            holder.setVisible(R.id.bottom_line, false);
        } else {
            holder.setVisible(R.id.bottom_line, true);
        }
        // An empty image URL skips loading. The 2 dp value is converted to pixels for the screen
        // density before ImageLoader2 receives it.
        if (!TextUtils.isEmpty(child.getImg())) {
            ImageLoader2.loadImage(child.getImg(), (ImageView) holder.getView(R.id.community_center_class_card_right_top_img), DensityUtils.dpToPx(context, 2.0F));
        }
        holder.setText(R.id.community_center_class_card_right_bottom_text, child.getTopic_name());
        holder.setText(R.id.community_center_class_card_left_bottom_text, child.getCard_title());
    }
}
