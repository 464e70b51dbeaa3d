/*
 * Binds free-ticket applications into rows with a rounded poster, a title, an address, a screening
 * time and a status label. The label's text comes from the item's status description, while its
 * background and text color are chosen by the numeric status code.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.MineFreeTicket;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class MineFreeTicketApplyAdapter extends CommonAdapter<MineFreeTicket> {

    private BaseActivity activity;
    public MineFreeTicketApplyAdapter(BaseActivity activity, int layoutId, List<MineFreeTicket> data) {
        super(activity, layoutId, data);

        this.activity = activity;
    }


    @Override
    public void convert(ViewHolder holder, MineFreeTicket mineFreeTicket, int position) {

        // The poster loads only when a URL is present, with corners rounded by 2dp converted to
        // pixels.
        if (!TextUtils.isEmpty(mineFreeTicket.getImg())){
            ImageLoader2.loadRoundedImage(mineFreeTicket.getImg(), (ImageView) holder.getView(R.id.poster), DensityUtils.dpToPx(context, 2));
        }

        holder.setText(R.id.apply_title, mineFreeTicket.getTitle());
        holder.setText(R.id.address, mineFreeTicket.getFilmAddr());
        holder.setText(R.id.film_time, mineFreeTicket.getFilmTime());
        holder.setText(R.id.status, mineFreeTicket.getStatusDes());

        // Four codes are styled: 0 gets the red style, and 1, 10 and 100 get gold styles 2, 3 and
        // 5. For example, status 10 gets bg_free_ticket3 with colorGold3. Any other code leaves
        // the label's current background and color as they are.
        switch (mineFreeTicket.getStatus()){
            case 0:
                holder.setBackgroundRes(R.id.status, R.drawable.bg_free_ticket1);
                holder.setTextColor(R.id.status, ContextCompat.getColor(context, R.color.colorTextRed));
                break;

            case 1:
                holder.setBackgroundRes(R.id.status, R.drawable.bg_free_ticket2);
                holder.setTextColor(R.id.status, ContextCompat.getColor(context, R.color.colorGold2));
                break;

            case 10:
                holder.setBackgroundRes(R.id.status, R.drawable.bg_free_ticket3);
                holder.setTextColor(R.id.status, ContextCompat.getColor(context, R.color.colorGold3));
                break;

            case 100:
                holder.setBackgroundRes(R.id.status, R.drawable.bg_free_ticket5);
                holder.setTextColor(R.id.status, ContextCompat.getColor(context, R.color.colorGold5));
                break;
        }

    }
}
