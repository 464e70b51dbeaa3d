/*
 * Binds SpecialListBean rows for the nested lists that SpecialListBeanAdapter builds. convert
 * fills the cover, title, click count and a tag whose look depends on tag_status. onBindViewHolder
 * runs the inherited bind and then makes the whole row open HomeWebFragment with the entry's URL
 * through the BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.SpecialListBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.DensityUtils;

public class SpecialListBeanChildAdapter extends CommonAdapter<SpecialListBean> {
    private BaseActivity activity;


    public SpecialListBeanChildAdapter(BaseActivity context, int layoutId, List<SpecialListBean> datas) {
        super(context, layoutId, datas);
        activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(mDatas.get(position).getUrl())) {
                    activity.addFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null),null);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, SpecialListBean t, int position) {
        // Null or empty image URLs skip the load; the third argument is 4 dp converted to pixels.
        if (!TextUtils.isEmpty(t.getImg()))
            ImageLoader2.loadImage(t.getImg(), (ImageView) holder.getView(R.id.img_fil_cover), DensityUtils.dp2px(mContext, 4));
        holder.setText(R.id.txt_child_title, t.getTitle());
        // The click count is followed directly by a fixed suffix, so 35 becomes "35阅读".
        holder.setText(R.id.txt_count, t.getClicks() + "阅读");
        // Tag status 0 hides the tag. Status 1 shows it as an icon background with empty text.
        // Status 2 shows the tag text in colorWhite70 on top_tag, and status 3 shows it in white
        // on top_tag2. Any other value leaves the view unchanged, and status 1 does not set the
        // text color.
        if (t.getTag_status() == 0) {
            holder.setVisible(R.id.txt_tag, false);
        } else if (t.getTag_status() == 1) {
            holder.setVisible(R.id.txt_tag, true);
            holder.setText(R.id.txt_tag, "");
            holder.setBackgroundRes(R.id.txt_tag, R.mipmap.icon_home_appoinment);
        } else if (t.getTag_status() == 2) {
            holder.setVisible(R.id.txt_tag, true);
            holder.setTextColor(R.id.txt_tag, ContextCompat.getColor(mContext, R.color.colorWhite70));
            holder.setText(R.id.txt_tag, t.getTag());
            holder.setBackgroundRes(R.id.txt_tag, R.drawable.top_tag);
        } else if (t.getTag_status() == 3) {
            holder.setVisible(R.id.txt_tag, true);
            holder.setText(R.id.txt_tag, t.getTag());
            holder.setTextColor(R.id.txt_tag, Color.WHITE);
            holder.setBackgroundRes(R.id.txt_tag, R.drawable.top_tag2);
        }
    }
}
