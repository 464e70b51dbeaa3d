/*
 * Binds TopFilmBean cards. convert sets margins by position, then fills the cover, version, like
 * state, date and title. It also fills a status area that shows either a rating or a sale label
 * plus an optional coming-soon tag, all chosen by showst. onBindViewHolder runs the inherited bind
 * and then sends a Bundle of type "like" with the film id to the StateRestorable when the like
 * area is tapped. When the card is tapped, it opens one of two detail fragments through the
 * BaseActivity, chosen by the film's preferential flag.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.TopFilmBean;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.DensityUtils;
import unnamed.StateRestorable;

public class TopFilmBeanAdapter extends CommonAdapter<TopFilmBean> {
    private StateRestorable likeListener;
    private BaseActivity activity;


    public TopFilmBeanAdapter(BaseActivity context, int layoutId, List<TopFilmBean> datas, StateRestorable restorableManager) {
        super(context, layoutId, datas);
        likeListener = restorableManager;
        activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The film id goes as a string; the card handler below is the only place it is parsed.
        holder.setOnClickListener(R.id.re_top_like, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("type", "like");
                data.putString("value", mDatas.get(position).getFilm_id());
                likeListener.restoreState(data);
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //来到电影详情页面
                if (mDatas.get(position).getPreferential() == 0){
                    // Preferential 0 opens this fragment and 1 the one below; other values do
                    // nothing. Integer.parseInt throws NumberFormatException on a non-numeric id.
                    activity.addFragment(HotFilmDetailFragment.newInstance(Integer.parseInt(mDatas.get(position).getFilm_id())), null);
                }else if (mDatas.get(position).getPreferential() == 1){
                    activity.addFragment(HotFilmDetailOffFragment.newInstance(Integer.parseInt(mDatas.get(position).getFilm_id())), null);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, TopFilmBean t, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // The first card gets left 12 dp and right 6 dp, the last card right 12 dp, and the others
        // right 6 dp. With three cards, index 1 gets only the 6 dp right margin, and a one-item
        // list takes the first-card margins.
        if (position == 0) {
            layoutParams.setMargins(DensityUtils.dp2px(mContext, 12), 0, DensityUtils.dp2px(mContext, 6), 0);
        } else if (position == mDatas.size() - 1) {
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(mContext, 12), 0);
        } else {
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(mContext, 6), 0);
        }
        // Null or empty image URLs skip the load.
        if (!TextUtils.isEmpty(t.getImg()))
            ImageLoader2.loadImage(t.getImg(), (ImageView) holder.getView(R.id.img_top_film_cover), DensityUtils.dp2px(mContext, 2));
        holder.setText(R.id.txt_film_version, t.getVer());
        // The love count is shown only for liked films and hidden otherwise.
        if (t.isIs_love()) {
            holder.setImageResource(R.id.img_top_like, R.mipmap.icon_like_yellow);
            holder.setVisible(R.id.txt_top_like_count, true);
            holder.setText(R.id.txt_top_like_count, t.getLove_count());
        } else {
            holder.setImageResource(R.id.img_top_like, R.mipmap.ttf_movie_unselected);
            holder.setVisible(R.id.txt_top_like_count, false);
        }

        // Detail, number and unit are joined without separators.
        holder.setText(R.id.txt_film_data, t.getFilm_data_detail() + t.getFilm_data_num() + t.getFilm_data_unit());
        holder.setText(R.id.txt_top_film_name, t.getTitle());
        // Hidden first so that only showst "5" shows the coming-soon tag, even on a reused card.
        holder.setVisible(R.id.txt_soon_top, false);
        // Showst "1" shows the rating, "3" and "4" show the buy or presale label with the rating
        // hidden, and "5" shows the rating plus the coming-soon tag. Any other value leaves rating
        // and status visibility as they were.
        if ("1".equals(t.getShowst())) {
            holder.setVisible(R.id.txt_rating_value, true);
            holder.setVisible(R.id.txt_top_status, false);
            holder.setText(R.id.txt_rating_value, t.getRt());
        } else if ("3".equals(t.getShowst())) {
            holder.setVisible(R.id.txt_rating_value, false);
            holder.setVisible(R.id.txt_top_status, true);
            holder.setText(R.id.txt_top_status, "购票");
            holder.setBackgroundRes(R.id.txt_top_status, R.mipmap.bg_status_buy);
        } else if ("4".equals(t.getShowst())) {
            holder.setVisible(R.id.txt_rating_value, false);
            holder.setVisible(R.id.txt_top_status, true);
            holder.setText(R.id.txt_top_status, "预售");
            holder.setBackgroundRes(R.id.txt_top_status, R.mipmap.bg_status_presale);
        } else if ("5".equals(t.getShowst())) {
            //即将上映
            holder.setVisible(R.id.txt_soon_top, true);

            // As with "1", this shows the rating and hides the status label.
            holder.setVisible(R.id.txt_rating_value, true);
            holder.setVisible(R.id.txt_top_status, false);
            holder.setText(R.id.txt_rating_value, t.getRt());
        }

    }
}
