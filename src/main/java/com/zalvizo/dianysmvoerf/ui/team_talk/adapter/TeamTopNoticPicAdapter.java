/*
 * Displays the images of a team's top notice. Each YiqiCusImgsBean file is loaded into the row's
 * image view, with 10 dp converted to pixels.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.netease.nim.uikit.business.session.module.extension.YiqiCusImgsBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class TeamTopNoticPicAdapter extends CommonAdapter<YiqiCusImgsBean> {

    public TeamTopNoticPicAdapter(Context context, int layoutId, List<YiqiCusImgsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, YiqiCusImgsBean o, int position) {
        // Rows whose file is empty or null skip loading, so the view is left as it was.
        if(!TextUtils.isEmpty(o.getFile())) {
            ImageLoader2.loadImage(o.getFile(),
                    (ImageView) holder.getView(R.id.iv_item_team_top_notic_pic), DensityUtils.dp2px(mContext, 10));
        }
    }
}
