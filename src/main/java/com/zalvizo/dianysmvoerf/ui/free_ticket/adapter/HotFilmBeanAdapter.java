/*
 * Binds a strip of HotFilmBean cards whose last slot is a "see more" tile rather than a film.
 * convert sets left and right margins by position, then either hides the film views for that last
 * slot or fills the cover, version, like state, date, title and status. onBindViewHolder runs the
 * inherited bind and then wires the like area to the StateRestorable with a "like" Bundle holding
 * the film id. It also wires the whole card to the BaseActivity: the last slot opens the
 * more-films fragment and any other slot opens the detail fragment. Both convert and the handlers
 * compare the position with mDatas.size().
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.HotFilmBean;
import com.zalvizo.dianysmvoerf.ui.free_ticket.FreeTicHotFilmFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.DensityUtils;
import unnamed.StateRestorable;

public class HotFilmBeanAdapter extends CommonAdapter<HotFilmBean> {
    /**
     * Receives like taps as a Bundle; the adapter does nothing else with them.
     */
    private StateRestorable likeListener;
    private BaseActivity activity;


    public HotFilmBeanAdapter(BaseActivity context, int layoutId, List<HotFilmBean> datas, StateRestorable restorableManager) {
        super(context, layoutId, datas);
        likeListener = restorableManager;
        activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setOnClickListener(R.id.re_hot_like, new View.OnClickListener() {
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
                // The last index is the see-more slot whatever its data holds, so no film id is
                // parsed there. Every other card parses its id with Integer.parseInt, which throws
                // NumberFormatException on non-numeric text.
                if (position == mDatas.size() - 1) {
                    //来到查看更多页面
                    activity.addFragment(FreeTicHotFilmFragment.newInstance(), null);
                } else {
                    //来到电影详情页面
                    activity.addFragment(HotFilmDetailFragment.newInstance(Integer.parseInt(mDatas.get(position).getFilm_id())), null);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, HotFilmBean t, int position) {
        // The cast assumes the item view carries RecyclerView.LayoutParams; setMargins changes
        // that object in place.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // Margins give the strip 12 dp outer edges and 6 dp gaps. With five items, index 0 gets
        // left 12 and right 6, indices 1 to 3 get right 6, and index 4 gets right 12. A one-item
        // list matches index 0 first, so it gets 12 and 6 even though it is also the last.
        if (position == 0) {
            layoutParams.setMargins(DensityUtils.dp2px(mContext, 12), 0, DensityUtils.dp2px(mContext, 6), 0);
        } else if (position == mDatas.size() - 1) {
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(mContext, 12), 0);
        } else {
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(mContext, 6), 0);
        }
        // The last index always renders as the see-more tile and its HotFilmBean fields are not
        // read, so a one-item list shows only that tile.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.txt_see_more, true);
            holder.setVisible(R.id.txt_hot_film_name, false);
            holder.setVisible(R.id.txt_hot_status, false);
        } else {
            // Visibility is set in both branches so that a reused view which was the see-more tile
            // shows the film views again.
            holder.setVisible(R.id.txt_hot_film_name, true);
            holder.setVisible(R.id.txt_hot_status, true);
            holder.setVisible(R.id.txt_see_more, false);
            if (!TextUtils.isEmpty(t.getImg()))
                ImageLoader2.loadImage(t.getImg(), (ImageView) holder.getView(R.id.img_cover), DensityUtils.dp2px(mContext, 2));
            holder.setText(R.id.txt_hot_version, t.getVer());
            if (t.isIs_love()) {
                holder.setImageResource(R.id.img_hot_like, R.mipmap.icon_like_yellow);
                holder.setVisible(R.id.txt_hot_like_count, true);
                holder.setText(R.id.txt_hot_like_count, t.getLove_count());
            } else {
                holder.setImageResource(R.id.img_hot_like, R.mipmap.ttf_movie_unselected);
                holder.setVisible(R.id.txt_hot_like_count, false);
            }

            // Detail, number and unit are joined with no separators.
            holder.setText(R.id.txt_date, t.getFilm_data_detail() + t.getFilm_data_num() + t.getFilm_data_unit());
            holder.setText(R.id.txt_hot_film_name, t.getTitle());
            // Status "3" and "4" pick the buy and presale labels; other values leave the previous
            // text and background.
            if ("3".equals(t.getShowst())) {
                holder.setText(R.id.txt_hot_status, "购票");
                holder.setBackgroundRes(R.id.txt_hot_status, R.mipmap.bg_status_buy);
            } else if ("4".equals(t.getShowst())) {
                holder.setText(R.id.txt_hot_status, "预售");
                holder.setBackgroundRes(R.id.txt_hot_status, R.mipmap.bg_status_presale);
            }
        }

    }
}
