/*
 * Draws a row of spots for an order group. Every item carries the group's order count, and the
 * ticket type chooses the background colour and the icons.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.zalvizo.dianysmvoerf.R;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

public class FilmOrderPlatSpotAdapter extends CommonAdapter<Integer> {


    private String ticketType;

    public FilmOrderPlatSpotAdapter(Context context, int layoutId, List<Integer> datas, String ticketType) {
        super(context, layoutId, datas);
        this.ticketType = ticketType;
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, Integer integer, int position) {


        // For a type other than "1" or "10", nothing in the spot is set.
        if ("1".equals(ticketType)) {
            holder.setBackgroundColor(R.id.ll_spot, ContextCompat.getColor(mContext, R.color.colorFangchangbao));

            // The spot at position p is red while p is less than the count. A count of 4 fills
            // spots 0–3 and leaves 4–9 plain.
            if (position < integer) {
                holder.setImageResource(R.id.iv_spot, R.mipmap.icon_spot_cast_red);
            } else {
                holder.setImageResource(R.id.iv_spot, R.mipmap.icon_spot_cast);
            }
        } else if ("10".equals(ticketType)) {
            holder.setBackgroundColor(R.id.ll_spot, ContextCompat.getColor(mContext, R.color.colorYimaoguai));

            // Type "10" uses one icon for every spot, so the count plays no part.
            holder.setImageResource(R.id.iv_spot, R.mipmap.icon_spot_maoguai);
        }
    }
}
