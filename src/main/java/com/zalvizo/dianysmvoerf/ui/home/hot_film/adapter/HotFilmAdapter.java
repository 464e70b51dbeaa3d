/*
 * Binds a horizontal strip of hot films whose last item is always shown as a "more" tile instead
 * of a film. Regular cards show a poster, title, highlight and a bet button styled by is_run. The
 * last position passes the unfold mipmap and iv_film to the ma call chain in place of the poster
 * URL, and hides the text and the button. Taps are wired after the base bind: tapping the last
 * tile sends a Bundle with type "more" to the StateRestorable listener, and the bet button opens
 * HotFilmDetailFragment with the film's id.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilm;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class HotFilmAdapter extends CommonAdapter<HotFilm> {

    /**
     * Receives the "more" event. The adapter itself does nothing else for that tile.
     */
    private StateRestorable listener;
    private BaseActivity activity;

    public HotFilmAdapter(BaseActivity activity, int layoutId, List<HotFilm> datas, StateRestorable listener) {
        super(activity, layoutId, datas);
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 更多
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the last position reacts to a tap on the whole item; taps on other cards do
                // nothing here.
                if (position == mDatas.size() - 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "more");
                    listener.restoreState(bundle);
                }

            }
        });

        // 押注
        holder.setOnClickListener(R.id.btn_bet, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no is_run check here, so the button opens the detail screen whichever
                // label it shows.
                activity.startFragment(HotFilmDetailFragment.newInstance(mDatas.get(position).getFilm_id()), null);
            }
        });
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, HotFilm hotFilm, int position) {


        // The last data item is drawn as the more tile, so its own image is never loaded. In a
        // one-item list, that single item becomes the tile.
        if (position == mDatas.size() - 1) {

            ma.c(mContext)
                    .b(R.mipmap.unfold)
                    .a(new vh()
                            .b(new nj(new sf(), new st(DensityUtils.dpToPx(mContext, 2.0F))))
                    )
                    .a((ImageView) holder.getView(R.id.iv_film));

            holder.setVisible(R.id.tv_title, false);
            holder.setVisible(R.id.tv_high_light, false);
            holder.setVisible(R.id.btn_bet, false);

        } else {

            if (!TextUtils.isEmpty(hotFilm.getImg())) {
                ImageLoader2.loadImage(hotFilm.getImg(), (ImageView) holder.getView(R.id.iv_film), DensityUtils.dpToPx(mContext, 2.0F));
            }

            // The views are made visible again because a recycled view may come from the more
            // tile, where they were hidden.
            holder.setVisible(R.id.tv_title, true);
            holder.setVisible(R.id.tv_high_light, true);
            holder.setVisible(R.id.btn_bet, true);
        }


        // 改变间距
        View item = holder.getConvertView();
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;

        // The first card gets 12 dp on the left. The last gets 6 dp left and 12 dp right, and the
        // rest get 6 dp left. A one-item list takes only the first branch.
        if (position == 0) { // 第一个
            params.setMargins(DensityUtils.dpToPx(mContext, 12.0F), 0, 0, 0);
        } else if (position == mDatas.size() - 1) { // 最后一个
            params.setMargins(DensityUtils.dpToPx(mContext, 6.0F), 0, DensityUtils.dpToPx(mContext, 12.0F), 0);
        } else {
            params.setMargins(DensityUtils.dpToPx(mContext, 6.0F), 0, 0, 0);
        }

        item.setLayoutParams(params);


        // These texts are also written for the more tile, where they stay hidden.
        holder.setText(R.id.tv_title, hotFilm.getTitle());
        holder.setText(R.id.tv_high_light, hotFilm.getFilm_data_detail() + hotFilm.getFilm_data_num());

        if (hotFilm.getIs_run() == 1) {
            holder.setText(R.id.btn_bet, mContext.getString(R.string.can_bet));
            holder.setBackgroundRes(R.id.btn_bet, R.drawable.bg_can_bet);
        } else {
            holder.setText(R.id.btn_bet, mContext.getString(R.string.can_not_bet));
            holder.setBackgroundRes(R.id.btn_bet, R.drawable.bg_can_bet_below);
        }

    }
}
