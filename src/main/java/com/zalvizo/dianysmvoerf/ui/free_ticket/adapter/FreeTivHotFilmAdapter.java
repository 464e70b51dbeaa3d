/*
 * Binds FreeTivHotFilm rows. convert fills the cover, title, date, category, performer, version,
 * look point, like state and a sale-status label. onBindViewHolder runs the inherited bind and
 * then attaches two click handlers. Tapping the like area hands a Bundle with type "like" and the
 * film id to the StateRestorable given at construction. Tapping the row opens one of two detail
 * fragments through the BaseActivity, chosen by the film's preferential flag. Both handlers read
 * mDatas at the bound position when clicked.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.FreeTivHotFilm;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.DensityUtils;
import unnamed.StateRestorable;

public class FreeTivHotFilmAdapter extends CommonAdapter<FreeTivHotFilm> {
    /**
     * Receives like taps; this adapter only builds the Bundle and leaves any handling to this
     * object.
     */
    private StateRestorable likeListener;
    private BaseActivity activity;


    /**
     * The context is also the host for fragment navigation, so it must be a BaseActivity rather
     * than any Context.
     */
    public FreeTivHotFilmAdapter(BaseActivity context, int layoutId, List<FreeTivHotFilm> datas, StateRestorable restorableManager) {
        super(context, layoutId, datas);
        likeListener = restorableManager;
        activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setOnClickListener(R.id.re_like, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("type", "like");
                // The film id is passed as the raw string; only the row click parses it.
                data.putString("value", mDatas.get(position).getFilm_id());
                likeListener.restoreState(data);
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferential 0 opens the regular detail fragment and 1 the alternate one; any
                // other value makes the row click do nothing. Integer.parseInt throws
                // NumberFormatException if the film id is not decimal digits.
                if (mDatas.get(position).getPreferential() == 0){
                    activity.addFragment(HotFilmDetailFragment.newInstance(Integer.parseInt(mDatas.get(position).getFilm_id())), null);
                }else if (mDatas.get(position).getPreferential() == 1){
                    activity.addFragment(HotFilmDetailOffFragment.newInstance(Integer.parseInt(mDatas.get(position).getFilm_id())), null);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FreeTivHotFilm t, int position) {
        // When liked, the yellow icon and the love count are shown; otherwise the count view is
        // hidden, so a reused row drops an earlier count.
        if (t.isIs_love()) {
            holder.setImageResource(R.id.img_like, R.mipmap.icon_like_yellow);
            holder.setVisible(R.id.txt_like_count, true);
            holder.setText(R.id.txt_like_count, t.getLove_count());
        } else {
            holder.setImageResource(R.id.img_like, R.mipmap.ttf_movie_unselected);
            holder.setVisible(R.id.txt_like_count, false);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one skips the image load.
        if (!TextUtils.isEmpty(t.getImg()))
            ImageLoader2.loadImage(t.getImg(), (ImageView) holder.getView(R.id.img_film_cover), DensityUtils.dp2px(mContext, 2));
        holder.setText(R.id.txt_film_name, t.getTitle());
        holder.setText(R.id.txt_film_data_time, t.getFilm_data_detail());
        // Number and unit are joined with no separator, so "12" and "x" give "12x".
        holder.setText(R.id.txt_film_data_name, t.getFilm_data_num() + t.getFilm_data_unit());
        holder.setText(R.id.txt_label, "类型: " + t.getCategory());
        holder.setText(R.id.txt_director, "主演: " + t.getPerformer());
        // Version and look-point views are shown only when their text is non-empty and are hidden
        // otherwise, which resets reused rows.
        if (!TextUtils.isEmpty(t.getVer())) {
            holder.setVisible(R.id.txt_version, true);
            holder.setText(R.id.txt_version, t.getVer());
        } else
            holder.setVisible(R.id.txt_version, false);
        if (!TextUtils.isEmpty(t.getLook_ponit())) {
            holder.setVisible(R.id.txt_purpose, true);
            holder.setText(R.id.txt_purpose, t.getLook_ponit());
        } else {
            holder.setVisible(R.id.txt_purpose, false);
        }
        // Showst "3" sets the buy label and background and "4" the presale ones; any other value
        // leaves this view's text and background as they were.
        if ("3".equals(t.getShowst())) {
            holder.setText(R.id.txt_status, "购票");
            holder.setBackgroundRes(R.id.txt_status, R.mipmap.bg_status_buy);
        } else if ("4".equals(t.getShowst())) {
            holder.setText(R.id.txt_status, "预售");
            holder.setBackgroundRes(R.id.txt_status, R.mipmap.bg_status_presale);
        }

    }
}
