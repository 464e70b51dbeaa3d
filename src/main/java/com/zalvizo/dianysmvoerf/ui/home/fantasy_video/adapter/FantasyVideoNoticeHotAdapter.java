/*
 * Shows FantasyVideoNoticeHot items with a cover, text, name, description, an attention state and
 * a horizontal strip of label chips. A tap on the row opens the item's url in a HomeWebFragment
 * with the flag true. The "see" and "consultation" icons do not act by themselves: each puts a
 * "type" string and the item under "value" into a Bundle and passes it to the StateRestorable, so
 * the owner decides what happens. convert chooses the attention text, color and icon from
 * getIsLove().
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNoticeHot;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.io.Serializable;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class FantasyVideoNoticeHotAdapter extends CommonAdapter<FantasyVideoNoticeHot> {

    /**
     * The owner that receives the "see" and "consultation" bundles.
     */
    private StateRestorable stateRestorable;
    /**
     * The hosting activity; it is used only to push the web fragment on a row tap.
     */
    private BaseActivity activity;

    public FantasyVideoNoticeHotAdapter(BaseActivity context, int layoutId,
                                        List<FantasyVideoNoticeHot> list, StateRestorable stateRestorable) {
        super(context, layoutId, list);
        this.activity = context;
        this.stateRestorable = stateRestorable;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The row tap uses the flag true, as the short-hot adapter does; the film and notice
        // adapters pass false for their row taps.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
            }
        });

        holder.setOnClickListener(R.id.item_fantasy_video_hot_notice_icon_see, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries "type" = "see" and the whole item under "value". Because of
                // the cast, the item class must implement Serializable.
                Bundle bundle = new Bundle();
                bundle.putString("type", "see");
                bundle.putSerializable("value", (Serializable) mDatas.get(position));
                stateRestorable.restoreState(bundle);

            }
        });


        holder.setOnClickListener(R.id.item_fantasy_video_hot_notice_icon_consultation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same as the "see" handler except that "type" is "consultation", so
                // the owner can tell the two icons apart by that key alone.
                Bundle bundle = new Bundle();
                bundle.putString("type", "consultation");
                bundle.putSerializable("value", (Serializable) mDatas.get(position));
                stateRestorable.restoreState(bundle);
            }
        });


    }

    @Override
    public void convert(ViewHolder holder, final FantasyVideoNoticeHot hot, int position) {

        // The cover loads only when the image URL is non-empty, with a 2dp value converted to
        // pixels.
        if (!TextUtils.isEmpty(hot.getImg())) {
            ImageLoader2.loadImage(hot.getImg(),
                    (ImageView) holder.getView(R.id.item_fantasy_video_hot_notice_cover),
                    DensityUtils.dip2px(mContext, 2f));
        }

        holder.setText(R.id.item_fantasy_video_hot_notice_title, hot.getText());
        holder.setText(R.id.item_fantasy_video_hot_notice_label, hot.getName());
        holder.setText(R.id.item_fantasy_video_hot_notice_statistics, hot.getDes());

        CommonAdapter adapter;

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_fantasy_video_hot_notice_recycler);

        // Only the value 1 counts as already followed: the item shows already_know in gray_a9 and
        // the icon is hidden. Any other value, such as 0 or 2, shows attention in color_ece5a5 and
        // the icon. All three properties are set in both branches so that a recycled row never
        // mixes the two states.
        if (hot.getIsLove() == 1) {
            holder.setText(R.id.item_fantasy_video_hot_notice_iv_love, mContext.getString(R.string.already_know));
            holder.setTextColor(R.id.item_fantasy_video_hot_notice_iv_love,
                    ContextCompat.getColor(mContext, R.color.gray_a9));
            holder.setVisible(R.id.item_fantasy_video_hot_notice_love_icon, false);
        } else {
            holder.setText(R.id.item_fantasy_video_hot_notice_iv_love, mContext.getString(R.string.attention));
            holder.setTextColor(R.id.item_fantasy_video_hot_notice_iv_love,
                    ContextCompat.getColor(mContext, R.color.color_ece5a5));
            holder.setVisible(R.id.item_fantasy_video_hot_notice_love_icon, true);

        }

        // A new label adapter is made per bind over hot.getLabels(). It reuses the notice label
        // layout and its text id.
        adapter = new CommonAdapter<String>(mContext, R.layout.item_fantasy_video_notice_label, hot.getLabels()) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.item_fantasy_video_notice_label, s);
            }
        };

        // A horizontal layout manager is set on each bind before the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

    }

}
