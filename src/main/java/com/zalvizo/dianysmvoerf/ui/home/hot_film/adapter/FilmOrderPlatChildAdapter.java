/*
 * Binds each order of a group as a horizontal card showing the film title and creation time. A
 * ticket-type icon and margins that depend on the card's place in the list complete the card.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlatChild;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

import unnamed.DensityUtils;

public class FilmOrderPlatChildAdapter extends CommonAdapter<FilmOrderPlatChild> {

    /**
     * The parent group's ticket type. "1" and "10" choose the icon; any other value leaves tv_base
     * as it was.
     */
    private String ticketType;

    public FilmOrderPlatChildAdapter(Context context, int layoutId, List<FilmOrderPlatChild> datas, String ticketType) {
        super(context, layoutId, datas);

        this.ticketType = ticketType;
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, FilmOrderPlatChild child, int position) {


        View item = holder.getConvertView();
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        // The cast assumes the item view sits inside a RecyclerView, which gives it
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;

        // Margins in dp: the first card gets 12 left and 8 right, the last gets 12 right, and the
        // others get 8 right. A one-card list takes the first branch, so that card gets 8 dp on
        // the right, not 12.
        if (position == 0) { // 第一个
            params.setMargins(DensityUtils.dpToPx(mContext, 12.0F), 0, DensityUtils.dpToPx(mContext, 8.0F), 0);
        } else if (position == mDatas.size() - 1) { // 最后一个
            params.setMargins(0, 0, DensityUtils.dpToPx(mContext, 12.0F), 0);
        } else {
            params.setMargins(0, 0, DensityUtils.dpToPx(mContext, 8.0F), 0);
        }

        item.setLayoutParams(params);


        holder.setText(R.id.tv_child_title, child.getFilm_title());
        holder.setText(R.id.tv_time, child.getCreate_time());

        if ("1".equals(ticketType)) {
            holder.setBackgroundRes(R.id.tv_base, R.mipmap.icon_cast);
        } else if ("10".equals(ticketType)) {
            holder.setBackgroundRes(R.id.tv_base, R.mipmap.icon_mao_guai);
        }

    }
}
