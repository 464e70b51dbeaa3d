/*
 * Binds purchased free-ticket entries: each row shows a poster, a title, a tip and a status label.
 * The label's text comes from the item's status description, while its background and text color
 * are picked from the numeric status code.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.MineFreeTicket;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.ImageLoader2;

public class MineFreeTicketBuyAdapter extends CommonAdapter<MineFreeTicket> {

    public MineFreeTicketBuyAdapter(Context context, int layoutId, List<MineFreeTicket> data) {
        super(context, layoutId, data);
    }


    @Override
    public void convert(ViewHolder holder, MineFreeTicket mineFreeTicket, int position) {

        // A null or empty URL skips loading and leaves the poster view as it is; here the image is
        // loaded without rounded corners.
        if (!TextUtils.isEmpty(mineFreeTicket.getImg())){
            ImageLoader2.loadImage(mineFreeTicket.getImg(), (ImageView) holder.getView(R.id.buy_poster));
        }

        holder.setText(R.id.buy_title, mineFreeTicket.getTitle());
        holder.setText(R.id.tip, mineFreeTicket.getTip());
        holder.setText(R.id.buy_status, mineFreeTicket.getStatusDes());

        // Six codes are styled: 1 and 2 share the red style, then 10, 20, 30 and 100 map to gold
        // styles 2, 3, 4 and 5 in turn. For example, status 30 gets bg_free_ticket4 with
        // colorGold4. Any other code leaves the label's background and color unchanged.
        switch (mineFreeTicket.getStatus()){
            case 1:
                holder.setBackgroundRes(R.id.buy_status, R.drawable.bg_free_ticket1);
                holder.setTextColor(R.id.buy_status, ContextCompat.getColor(context, R.color.colorTextRed));
                break;

            // Case 2 repeats case 1 exactly, so both codes look the same on screen.
            case 2:
                holder.setBackgroundRes(R.id.buy_status, R.drawable.bg_free_ticket1);
                holder.setTextColor(R.id.buy_status, ContextCompat.getColor(context, R.color.colorTextRed));
                break;

            case 10:
                holder.setBackgroundRes(R.id.buy_status, R.drawable.bg_free_ticket2);
                holder.setTextColor(R.id.buy_status, ContextCompat.getColor(context, R.color.colorGold2));
                break;

            case 20:
                holder.setBackgroundRes(R.id.buy_status, R.drawable.bg_free_ticket3);
                holder.setTextColor(R.id.buy_status, ContextCompat.getColor(context, R.color.colorGold3));
                break;

            case 30:
                holder.setBackgroundRes(R.id.buy_status, R.drawable.bg_free_ticket4);
                holder.setTextColor(R.id.buy_status, ContextCompat.getColor(context, R.color.colorGold4));
                break;

            case 100:
                holder.setBackgroundRes(R.id.buy_status, R.drawable.bg_free_ticket5);
                holder.setTextColor(R.id.buy_status, ContextCompat.getColor(context, R.color.colorGold5));
                break;
        }

    }
}
