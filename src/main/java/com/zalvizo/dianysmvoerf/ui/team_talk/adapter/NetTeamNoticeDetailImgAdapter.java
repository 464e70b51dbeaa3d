/*
 * Shows a notice's images as a list. Each item's file path is loaded into the row's icon view,
 * with 10 dp converted to pixels.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNoticeImg;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class NetTeamNoticeDetailImgAdapter extends CommonAdapter<NetTeamNoticeImg> {


    public NetTeamNoticeDetailImgAdapter(Context context, int layoutId, List<NetTeamNoticeImg> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NetTeamNoticeImg netTeamNoticeImg, int position) {
        // Empty or null paths are skipped, leaving the image view untouched for that row.
        if(!TextUtils.isEmpty(netTeamNoticeImg.getFile())) {
            ImageLoader2.loadImage(netTeamNoticeImg.getFile(),
                    (ImageView) holder.getView(R.id.ci_item_notic_detail_icon), DensityUtils.dp2px(mContext, 10));
        }
    }
}
