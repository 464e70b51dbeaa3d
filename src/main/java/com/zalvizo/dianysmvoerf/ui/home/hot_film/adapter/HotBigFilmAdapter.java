/*
 * Binds large hot-film cards in a horizontal list. Each card has a poster, a title, a highlight
 * line, the money value shown twice, and a bet button whose look depends on money and is_run.
 * onBindViewHolder first lets the base class bind the row, then attaches the button listener. That
 * listener opens HotFilmDetailOffFragment for the film only when money is non-zero. A money value
 * of 0 is handled as unavailable throughout: question marks replace the values, the button gets
 * the disabled style and set_off text, and a tap does not navigate.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotBigFilm;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

/**
 * 热映大片
 */
public class HotBigFilmAdapter extends CommonAdapter<HotBigFilm> {

    /**
     * Held as BaseActivity because navigation goes through its startFragment.
     */
    private BaseActivity activity;

    public HotBigFilmAdapter(BaseActivity activity, int layoutId, List<HotBigFilm> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setOnClickListener(R.id.btn_big_bet, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same money check as in convert, so the button on a card with money 0
                // opens nothing.
                if (mDatas.get(position).getMoney() != 0) {
                    activity.startFragment(HotFilmDetailOffFragment.newInstance(mDatas.get(position).getFilm_id()), null);
                }
            }
        });


    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, HotBigFilm hotBigFilm, int position) {


        if (!TextUtils.isEmpty(hotBigFilm.getImg())) {

            // The poster is loaded with a 2 dp value. With an empty URL no load starts, and
            // iv_fence keeps its current image.
            ImageLoader2.loadImage(hotBigFilm.getImg(), (ImageView) holder.getView(R.id.iv_fence), DensityUtils.dpToPx(mContext, 2.0F));
        }

        View item = holder.getConvertView();
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;

        // The first card gets 12 dp on the left. The last gets 6 dp left and 12 dp right, and the
        // others get 6 dp left. In a one-card list only the first branch runs, giving 12 dp left
        // and no right margin.
        if (position == 0) { // 第一个
            params.setMargins(DensityUtils.dpToPx(mContext, 12.0F), 0, 0, 0);
        } else if (position == mDatas.size() - 1) { // 最后一个
            params.setMargins(DensityUtils.dpToPx(mContext, 6.0F), 0, DensityUtils.dpToPx(mContext, 12.0F), 0);
        } else {
            params.setMargins(DensityUtils.dpToPx(mContext, 6.0F), 0, 0, 0);
        }

        item.setLayoutParams(params);


        holder.setText(R.id.tv_big_title, hotBigFilm.getTitle());
        // Plain string concatenation: a detail of "Box office " and a num of "12" show "Box office
        // 12".
        holder.setText(R.id.tv_big_high_light, hotBigFilm.getFilm_data_detail() + hotBigFilm.getFilm_data_num());

        // Money 0 shows "?" in both fields. Any other value is turned into text, so 50 becomes
        // "50".
        if (hotBigFilm.getMoney() == 0) {
            holder.setText(R.id.tv_fence, "?");
            holder.setText(R.id.tv_cast, "?");
        } else {
            holder.setText(R.id.tv_fence, hotBigFilm.getMoney() + "");
            holder.setText(R.id.tv_cast, hotBigFilm.getMoney() + "");
        }

        if (hotBigFilm.getMoney() == 0) {
            holder.setBackgroundRes(R.id.btn_big_bet, R.drawable.bg_can_bet_disable);
            holder.setText(R.id.btn_big_bet, mContext.getString(R.string.set_off));
        } else {

            // Once money is set, is_run 1 gives big_can_bet on bg_can_bet. Every other is_run
            // value gives big_can_not_bet on bg_can_bet_below.
            if (hotBigFilm.getIs_run() == 1) {
                holder.setText(R.id.btn_big_bet, mContext.getString(R.string.big_can_bet));
                holder.setBackgroundRes(R.id.btn_big_bet, R.drawable.bg_can_bet);
            } else {
                holder.setText(R.id.btn_big_bet, mContext.getString(R.string.big_can_not_bet));
                holder.setBackgroundRes(R.id.btn_big_bet, R.drawable.bg_can_bet_below);
            }
        }
    }
}
