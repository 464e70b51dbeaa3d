/*
 * Shows ShortVideoCommend items as tiles with a cover, a play count, a title and a marker image at
 * the first two positions. A tap on a tile opens the item's url in a HomeWebFragment with the flag
 * true. onBindViewHolder attaches that listener after the base class has filled the row through
 * convert.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideoCommend;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class FantasyVideoShortHotAdapter extends CommonAdapter<ShortVideoCommend> {
    private BaseActivity activity;


    public FantasyVideoShortHotAdapter(BaseActivity context, int layoutId, List<ShortVideoCommend> list) {
        super(context, layoutId, list);
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base bind runs convert first; the row listener is then set and uses the position
        // captured here.
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
            }
        });

    }

    @Override
    public void convert(ViewHolder holder, ShortVideoCommend shortVideoCommend, int position) {

        // With an empty or null image URL the ImageView keeps its earlier drawable; otherwise the
        // image loads with a 2dp value converted to pixels.
        if (!TextUtils.isEmpty(shortVideoCommend.getImg())) {
            ImageLoader2.loadImage(shortVideoCommend.getImg(), (ImageView) holder.getView(R.id.iv_hot_image),
                    DensityUtils.dip2px(mContext, 2f));
        }
        // The play count becomes text by appending "".
        holder.setText(R.id.tv_hot_plays, shortVideoCommend.getPlays() + "");
        holder.setText(R.id.tv_title, shortVideoCommend.getTitle());

        // only the first two items show the marker
        if (position == 0 || position == 1) {
            // With 5 items, rows 0 and 1 show iv_cr and rows 2 to 4 hide it.
            holder.setVisible(R.id.iv_cr, true);
        } else {
            // The marker is hidden explicitly so that a view first bound at position 0 or 1 loses
            // it when it is recycled further down.
            holder.setVisible(R.id.iv_cr, false);
        }
    }

}
