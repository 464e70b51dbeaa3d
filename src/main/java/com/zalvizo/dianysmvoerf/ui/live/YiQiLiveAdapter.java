/*
 * Fills each cell of the live grid from one YiQiLive: a rank badge for the first two cells, the
 * cover image, and the hits text.
 */
package com.zalvizo.dianysmvoerf.ui.live;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.YiQiLive;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.GlideRequests;
import unnamed.RequestOptions;

public class YiQiLiveAdapter extends CommonAdapter<YiQiLive> {
    public YiQiLiveAdapter(Context context, int layoutId, List<YiQiLive> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, YiQiLive live, int position) {
        // Only positions 0 and 1 show the iv_num badge. The else branch hides it explicitly,
        // because a recycled holder keeps the visibility set for an earlier position.
        if (0 == position || 1 == position) {
            holder.setVisible(R.id.iv_num, true);
        } else {
            holder.setVisible(R.id.iv_num, false);
        }
        // The cover is loaded center-cropped, with a placeholder shown while it loads, only when a
        // picture URL is present.
        if (!TextUtils.isEmpty(live.getZ_pic())) {
            GlideRequests.with(mContext).load(live.getZ_pic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.holder_book)).into((ImageView) holder.getView(R.id.iv_pic));
        }

        holder.setText(R.id.tv_title, live.getZ_hits());
    }
}
