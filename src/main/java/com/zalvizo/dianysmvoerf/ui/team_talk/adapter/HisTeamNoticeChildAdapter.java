/*
 * Binds a list of HisTeamNoticeChild items into a RecyclerView through CommonAdapter.
 * CommonAdapter inflates the given layout and calls convert once per row. Each row only loads the
 * item's image into its icon view.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.HisTeamNoticeChild;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class HisTeamNoticeChildAdapter extends CommonAdapter<HisTeamNoticeChild> {

    public HisTeamNoticeChildAdapter(Context context, int layoutId, List<HisTeamNoticeChild> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HisTeamNoticeChild o, int position) {
        // An empty or null image path skips the load, so the icon view is not touched for this
        // row. The 10 dp value is converted to pixels for the current screen density before
        // ImageLoader2 receives it.
        if(!TextUtils.isEmpty(o.getImg())) {
            ImageLoader2.loadImage(o.getImg(),
                    (ImageView) holder.getView(R.id.ci_child_icon),
                    DensityUtils.dp2px(mContext, 10));
        }
    }


}
