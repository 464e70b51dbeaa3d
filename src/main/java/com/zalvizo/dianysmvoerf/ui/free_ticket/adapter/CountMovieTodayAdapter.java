/*
 * Binds CountMovieToday records to rows using home_item_ ids, and opens a film detail screen when
 * a row is tapped. onBindViewHolder calls only bindItemClick, whose listener parses the item's
 * film id and starts HotFilmDetailOffFragment through the hosting BaseActivity. convert casts each
 * raw item and hands it to bindItemView, which fills the poster, title, price, detail, ticket text
 * and version label.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.CountMovieToday;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

/**
 * The base adapter is used raw, so items arrive as Object and are cast; the constructor's
 * List<CountMovieToday> is what keeps those casts valid.
 */
public class CountMovieTodayAdapter extends CommonAdapter {

    /**
     * Kept as a BaseActivity, not just a Context, because the click handler needs its
     * startFragment.
     */
    private BaseActivity activity;

    @Override
    public void convert(ViewHolder holder, Object mItem, int pos) {

        bindItemView(holder,(CountMovieToday) mItem,pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The cast assumes every holder was created by the base adapter as its own ViewHolder
        // type.
        bindItemClick((ViewHolder) holder,pos);
    }

    public CountMovieTodayAdapter(BaseActivity context, int layoutId, List<CountMovieToday> datas) {
        super(context, layoutId, datas);
        activity = context;
    }


    /**
     * The position is captured as final when the listener is set, so a click reads mDatas at that
     * index. The list must not shrink or reorder before the row is bound again, or the tap hits
     * the wrong item or an index error.
     */
    @Override
    public void bindItemClick(ViewHolder holder, final int position) {
        super.bindItemClick(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The film id text must be a decimal integer: "123" opens film 123, while anything
                // else makes parseInt throw NumberFormatException inside the click.
                activity.startFragment(HotFilmDetailOffFragment.newInstance(Integer.parseInt(((CountMovieToday) mDatas.get(position)).getFilm_id())), null);

            }
        });
    }

    public void bindItemView(ViewHolder holder, CountMovieToday countMovieToday, int pos) {

        if (!TextUtils.isEmpty(countMovieToday.getImg())) {
            ImageLoader2.loadImage(countMovieToday.getImg(),
                    (ImageView) holder.getView(R.id.home_item_recommend_fileroy_iv),
                    DensityUtils.dp2px(mContext, 2f));
        }
        holder.setText(R.id.home_item_recommend_fileroy_title, countMovieToday.getTitle());//影片名称
        // Money goes to setText without the empty-string prefix used elsewhere, so its getter's
        // type must already suit setText.
        holder.setText(R.id.home_item_recommend_fileroy_money, countMovieToday.getMoney());
        // Parts are joined with no separator; a null part shows as "null".
        holder.setText(R.id.home_item_recommend_fileroy_detail, countMovieToday.getFilm_data_detail() + countMovieToday.getFilm_data_num()
                + countMovieToday.getFilm_data_unit());
        holder.setText(R.id.home_item_recommend_fileroy_ticket, countMovieToday.getTicket_str());
        if (!TextUtils.isEmpty(countMovieToday.getVer())) {
            holder.setVisible(R.id.home_item_recommend_fileroy_ver, true);
            holder.setText(R.id.home_item_recommend_fileroy_ver, countMovieToday.getVer());
        } else {
            holder.setVisible(R.id.home_item_recommend_fileroy_ver, false);
        }
    }
}
