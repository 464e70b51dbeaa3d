/*
 * Binds free-ticket application rows for a multi-type list, showing poster, film name, cinema,
 * show time and remark. A tap tells the listener "filmDetail", with the row's view type as a
 * string under "res" and the row index under "pos". The listener can then find the item by index
 * and know which kind of row it came from.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.FilmApply;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.StateRestorable;

/**
 * Free-ticket applications: poster, film, cinema, show time and remark. A tap reports type
 * "filmDetail" with the row's view type under "res" and its index under "pos".
 */
public class FilmApplyAdapter extends MultiItemCommonAdapter<FilmApply> {

    private final StateRestorable listener;

    public FilmApplyAdapter(Context context, List<FilmApply> datas, ItemTypeProvider<FilmApply> provider, StateRestorable listener) {
        super(context, datas, provider);
        this.listener = listener;
    }

    @Override
    public void convert(final ViewHolder holder, FilmApply film, final int position) {
        // The poster loads only when the thumbnail URL is non-empty; otherwise the image view is
        // left as it is.
        if (!TextUtils.isEmpty(film.getVod_pic_thumb())) {
            // The last argument is a 2 dp value converted to pixels for the screen's density.
            ImageLoader2.loadImage(film.getVod_pic_thumb(), (ImageView) holder.getView(R.id.item_film_apply_iv_pic),
                    DensityUtils.dp2px(mContext, 2.0F));
        }
        holder.setText(R.id.item_film_apply_tv_title, film.getVod_name());
        holder.setText(R.id.item_film_apply_tv_cinema, film.getCinema());
        holder.setText(R.id.item_film_apply_tv_time, film.getLook_time());
        holder.setText(R.id.item_film_apply_tv_remark, film.getRemark());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "filmDetail");
                // The view type is read at tap time and sent as a string, for example "1" rather
                // than the int 1.
                bundle.putString("res", String.valueOf(holder.getItemViewType()));
                // The index is the position captured when this row was bound.
                bundle.putInt("pos", position);
                listener.restoreState(bundle);
            }
        });
    }
}
