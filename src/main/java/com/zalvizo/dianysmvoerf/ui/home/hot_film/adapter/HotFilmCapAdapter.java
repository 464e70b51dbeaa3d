/*
 * Binds film cap cards: a poster loaded with a 4 dp value, and a tag icon chosen by tag_type.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmCap;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

/**
 * 电影帽子
 */
public class HotFilmCapAdapter extends CommonAdapter<HotFilmCap> {

    public HotFilmCapAdapter(Context context, int layoutId, List<HotFilmCap> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, HotFilmCap hotFilmCap, int position) {

        // With an empty URL no load starts, and iv_cap is left as it was.
        if (!TextUtils.isEmpty(hotFilmCap.getImg())) {
            ImageLoader2.loadImage(hotFilmCap.getImg(), (ImageView) holder.getView(R.id.iv_cap), DensityUtils.dpToPx(mContext, 4.0F));
        }

        // Tag type 1 is new, 2 is cast and 3 is mao guai. Any other value, including 0, passes
        // resource id 0 instead of an icon.
        if (hotFilmCap.getTag_type() == 1) {
            holder.setImageResource(R.id.iv_tag, R.mipmap.icon_new);
        } else if (hotFilmCap.getTag_type() == 2) {
            holder.setImageResource(R.id.iv_tag, R.mipmap.icon_tag_cast);
        } else if (hotFilmCap.getTag_type() == 3) {
            holder.setImageResource(R.id.iv_tag, R.mipmap.icon_tag_mao_guai);
        } else {
            holder.setImageResource(R.id.iv_tag, 0);
        }
    }
}
