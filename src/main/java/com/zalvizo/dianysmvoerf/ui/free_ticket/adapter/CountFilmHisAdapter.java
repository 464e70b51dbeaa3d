/*
 * Fills one list row from one CountFilmHis record. The row gets a rounded poster when an image URL
 * is present, the title, a detail line, the price, and a version label that is hidden when the
 * record has no version.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHis;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class CountFilmHisAdapter extends CommonAdapter<CountFilmHis> {


    public CountFilmHisAdapter(Context context, int layoutId, List<CountFilmHis> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CountFilmHis countFilmHis, int position) {
        // A null or empty URL skips loading entirely, and the image view is left untouched; the
        // last argument is a 2dp size converted to pixels for the loader.
        if (!TextUtils.isEmpty(countFilmHis.getImg())) {
            ImageLoader2.loadImage(countFilmHis.getImg(),
                    (ImageView) holder.getView(R.id.item_recommend_fileroy_iv),
                    DensityUtils.dp2px(mContext, 2f));
        }
        holder.setText(R.id.item_recommend_fileroy_title, countFilmHis.getTitle());
        // The three parts are joined with no separator, e.g. "Score " + "8.5" + "pts" shows "Score
        // 8.5pts"; a null part appears as the text "null".
        holder.setText(R.id.item_recommend_fileroy_ver, countFilmHis.getFilm_data_detail() + countFilmHis.getFilm_data_num()
                + countFilmHis.getFilm_data_unit());
        // Prefixing an empty string turns the money value, whatever its type, into a String for
        // setText.
        holder.setText(R.id.item_recommend_fileroy_money, "" + countFilmHis.getMoney());
        // The label is both shown and hidden explicitly, so a reused row never keeps the
        // visibility left by an earlier record.
        if (!TextUtils.isEmpty(countFilmHis.getVer())) {
            holder.setVisible(R.id.item_recommend_fileroy_ver_label, true);
            holder.setText(R.id.item_recommend_fileroy_ver_label, countFilmHis.getVer());
        } else {
            holder.setVisible(R.id.item_recommend_fileroy_ver_label, false);
        }
    }
}
