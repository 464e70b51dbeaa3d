/*
 * Binds a horizontal row of user head images from URL strings. When more than five URLs are given,
 * the last slot passes the more_usr mipmap to the ma chain in place of that URL's avatar. Six URLs
 * therefore show five avatars and the more image, while five URLs show five avatars.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ma;
import unnamed.sf;
import unnamed.vh;

public class HotFilmDetailUsrAdapter extends CommonAdapter<String> {


    public HotFilmDetailUsrAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, String s, int position) {

        // Both conditions are needed: in a list of five or fewer, the last entry is still an
        // ordinary avatar.
        if (mDatas.size() > 5 && position == mDatas.size() - 1) {
            ma.c(mContext)
                    .b(R.mipmap.more_usr)
                    .a(new vh()
                            .b(new sf())
                            .f(R.mipmap.icon_head_default)
                            .h(R.mipmap.icon_head_default))
                    .a((ImageView) holder.getView(R.id.iv_usr_head));
        } else {
            ImageLoader2.loadCircleImage(s, (ImageView) holder.getView(R.id.iv_usr_head));
        }


        View item = holder.getConvertView();
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;

        // The first head gets 12 dp on the left, and every later one gets 6 dp on the left.
        if (position == 0) { // 第一个
            params.setMargins(DensityUtils.dpToPx(mContext, 12.0F), 0, 0, 0);
        } else {
            params.setMargins(DensityUtils.dpToPx(mContext, 6.0F), 0, 0, 0);
        }
    }
}
