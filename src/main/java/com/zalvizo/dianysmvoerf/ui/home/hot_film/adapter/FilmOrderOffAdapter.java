/*
 * Binds offline ticket orders, and the item type provider picks the layout for each order. A
 * ticket image view and an upload button are each optional in a layout and are only used where
 * present. A tap on upload tells the listener "uploadRoot" when the order has no ticket image yet,
 * or "reUploadRoot" when it has one, with the row index under "value".
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderOff;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.StateRestorable;

/**
 * Offline ticket orders, one layout per order status. The upload button reports "uploadRoot"
 * (no ticket image yet) or "reUploadRoot" (replace it) with the row index under "value".
 */
public class FilmOrderOffAdapter extends MultiItemCommonAdapter<FilmOrderOff> {

    private final StateRestorable listener;

    public FilmOrderOffAdapter(Context context, List<FilmOrderOff> datas, ItemTypeProvider<FilmOrderOff> provider, StateRestorable listener) {
        super(context, datas, provider);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final FilmOrderOff order, final int position) {
        // Null when this order's layout has no ticket image view.
        ImageView ticket = holder.getView(R.id.item_film_order_off_iv_ticket);
        if (ticket != null && !TextUtils.isEmpty(order.getTicket_img())) {
            ImageLoader2.loadImage(order.getTicket_img(), ticket);
        } else if (ticket != null) {
            // An empty image URL clears the drawable, so a recycled row does not show another
            // order's ticket.
            ticket.setImageDrawable(null);
        }
        View upload = holder.getView(R.id.item_film_order_off_tv_upload);
        // Layouts without an upload button are skipped.
        if (upload != null) {
            upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Decided when the button is tapped, from the order's current image. Example:
                    // an empty ticket_img sends "uploadRoot".
                    bundle.putString("type", TextUtils.isEmpty(order.getTicket_img()) ? "uploadRoot" : "reUploadRoot");
                    bundle.putInt("value", position);
                    listener.restoreState(bundle);
                }
            });
        }
    }
}
