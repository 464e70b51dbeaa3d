/*
 * Binds one cinema order group per row. Each row styles itself and its status badge by ticket
 * type, writes a three-part coloured summary that holds the order count, and fills two nested
 * horizontal lists. The first nested list (FilmOrderPlatSpotAdapter) gets ten copies of the order
 * count, so it can light the first N spots. The second (FilmOrderPlatChildAdapter) gets the order
 * list itself. Both nested adapters receive the same ticket type string, and all three adapters
 * compare it against "1" and "10".
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlat;
import com.zalvizo.dianysmvoerf.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

/**
 * 影院订单
 */

public class FilmOrderPlatAdapter extends CommonAdapter<FilmOrderPlat> {

    public FilmOrderPlatAdapter(Context context, int layoutId, List<FilmOrderPlat> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, FilmOrderPlat filmOrderPlat, int position) {

        // The status badge, the summary and the spot row are touched only when an order list
        // exists. With a null list, those views keep whatever an earlier binding of this view left
        // in them.
        if (filmOrderPlat.getOrder_list() != null) {

            TextView tv_tip_no_more = (TextView) holder.getView(R.id.tv_tip_no_more);


            // Ticket type "1" gets the cast colours, with the count in its own colour between
            // black text. Type "10" uses the maoguai colour for all three parts. Any other value
            // skips the styling and summary text here.
            if ("1".equals(filmOrderPlat.getTicket_type())) {

                holder.setBackgroundColor(R.id.ll_layout, ContextCompat.getColor(mContext, R.color.colorFangchangbao));

                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.colorCast));

                holder.setBackgroundRes(R.id.tv_status, R.drawable.mask_text_cast);
                holder.setText(R.id.tv_status, mContext.getString(R.string.cast_ok));


                // The summary is three spans: the has_base_buy text, the order count padded with
                // spaces, then has_base_buy2. With 3 orders this reads "<has_base_buy> 3
                // <has_base_buy2>".
                tv_tip_no_more.setText(new SpanUtils()
                        .append((CharSequence) mContext.getString(R.string.has_base_buy))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                        .append((CharSequence) (" " + filmOrderPlat.getOrder_list().size() + " "))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorNewFence))
                        .append((CharSequence) mContext.getString(R.string.has_base_buy2))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                        .create());

            } else if ("10".equals(filmOrderPlat.getTicket_type())) {

                holder.setBackgroundColor(R.id.ll_layout, ContextCompat.getColor(mContext, R.color.colorYimaoguai));

                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.colorMaoGuai));

                holder.setBackgroundRes(R.id.tv_status, R.drawable.mask_text_maoguai);
                holder.setText(R.id.tv_status, mContext.getString(R.string.maoguai_ok));


                tv_tip_no_more.setText(new SpanUtils()
                        .append((CharSequence) mContext.getString(R.string.has_base_buy))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorMaoGuai))
                        .append((CharSequence) (" " + filmOrderPlat.getOrder_list().size() + " "))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorMaoGuai))
                        .append((CharSequence) mContext.getString(R.string.has_base_buy2))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorMaoGuai))
                        .create());
            }


            // Ten entries, all equal to the order count. With 3 orders the list is
            // [3,3,3,3,3,3,3,3,3,3], and for type "1" the spot adapter draws positions 0–2 red and
            // 3–9 plain.
            List<Integer> list_spot = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                list_spot.add(filmOrderPlat.getOrder_list().size());
            }

            RecyclerView recyclerView1 = (RecyclerView) holder.getView(R.id.recyclerView_1);
            recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A fresh layout manager and adapter are created on every bind, so the nested row is
            // rebuilt from the current group rather than reused.
            recyclerView1.setAdapter(new FilmOrderPlatSpotAdapter(mContext, R.layout.item_film_order_plat_child_spot, list_spot, filmOrderPlat.getTicket_type()));
        }


        // This list is set up outside the null check and passes getOrder_list() to the child
        // adapter directly.
        RecyclerView recyclerView2 = (RecyclerView) holder.getView(R.id.recyclerView_2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(new FilmOrderPlatChildAdapter(mContext, R.layout.item_film_order_plat_child, filmOrderPlat.getOrder_list(), filmOrderPlat.getTicket_type()));
    }
}
