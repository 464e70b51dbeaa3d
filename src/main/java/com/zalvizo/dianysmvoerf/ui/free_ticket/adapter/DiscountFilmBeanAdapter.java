/*
 * Binds DiscountFilmBean records to rows and styles each one by ticket status. A tap opens the
 * film detail screen only when the status is 1. convert casts each raw item and passes it to
 * bindItemView. The overridden onBindViewHolder calls only bindItemClick, whose listener reads the
 * item at the bound position and starts HotFilmDetailOffFragment through the hosting BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.DiscountFilmBean;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class DiscountFilmBeanAdapter extends CommonAdapter {

    /**
     * Kept as a BaseActivity because taps call its startFragment; it is the same object the base
     * adapter receives as its context.
     */
    private BaseActivity activity;

    @Override
    public void convert(ViewHolder holder, Object mItem, int pos) {

        // The cast relies on the constructor accepting only a List<DiscountFilmBean>.
        bindItemView(holder,(DiscountFilmBean) mItem,pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // Passes the adapter position through unchanged; the cast assumes holders are the base
        // adapter's ViewHolder type.
        bindItemClick((ViewHolder) holder,pos);
    }

    public DiscountFilmBeanAdapter(BaseActivity context, int layoutId, List<DiscountFilmBean> datas) {
        super(context, layoutId, datas);
        activity = context;
    }


    /**
     * position is fixed when the listener is attached, so the list must keep that index valid
     * until the row is rebound.
     */
    @Override
    public void bindItemClick(ViewHolder holder, final int position) {
        super.bindItemClick(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 reacts to a tap; for 0, 2 or any other value the click does
                // nothing, e.g. a status 0 row stays on this screen.
                if(((DiscountFilmBean) mDatas.get(position)).getTicket_status() ==1){
                    // The film id text must parse as a decimal integer, or parseInt throws
                    // NumberFormatException at tap time.
                    activity.startFragment(HotFilmDetailOffFragment.newInstance(Integer.parseInt(((DiscountFilmBean) mDatas.get(position)).getFilm_id())), null);
                }


            }
        });
    }

    public void bindItemView(ViewHolder holder, DiscountFilmBean discountFilm, int pos) {
        // A null or empty image URL skips loading and leaves the image view as it was; 2dp is
        // converted to pixels for the loader.
        if (!TextUtils.isEmpty(discountFilm.getImg())) {
            ImageLoader2.loadImage(discountFilm.getImg(),
                    (ImageView) holder.getView(R.id.item_recommend_fileroy_iv),
                    DensityUtils.dp2px(mContext, 2f));
        }
        holder.setText(R.id.item_recommend_fileroy_title, discountFilm.getTitle());
        // Detail, number and unit are joined with no separator, e.g. "Score " + "8.5" + "pts"
        // gives "Score 8.5pts"; a null part shows as "null".
        holder.setText(R.id.item_recommend_fileroy_score, discountFilm.getFilm_data_detail() + discountFilm.getFilm_data_num()
                + discountFilm.getFilm_data_unit());
        // The empty-string prefix converts the money value, whatever its type, into a String.
        holder.setText(R.id.item_recommend_fileroy_money, "" + discountFilm.getMoney());
        // Visibility is set in both branches, so a reused row reflects only the current record's
        // version.
        if (!TextUtils.isEmpty(discountFilm.getVer())) {
            holder.setVisible(R.id.item_recommend_fileroy_ver, true);
            holder.setText(R.id.item_recommend_fileroy_ver, discountFilm.getVer());
        } else {
            holder.setVisible(R.id.item_recommend_fileroy_ver, false);
        }

        // Status 0 shows the free badge with color_0979AF text on color_C1DDEB; the ticket text
        // comes from ticket_str in the main colour.
        if (discountFilm.getTicket_status() == 0) {
            holder.setVisible(R.id.item_recommend_fileroy_ticket_xinshou, false);
            holder.setVisible(R.id.item_recommend_fileroy_tv_free, true);
            holder.setText(R.id.item_recommend_fileroy_ticket, discountFilm.getTicket_str());
            holder.setTextColor(R.id.item_recommend_fileroy_ticket, ContextCompat.getColor(mContext, R.color.main));
            holder.setTextColor(R.id.item_recommend_fileroy_tv_free, ContextCompat.getColor(mContext, R.color.color_0979AF));
            holder.setBackgroundColor(R.id.item_recommend_fileroy_tv_free, ContextCompat.getColor(mContext, R.color.color_C1DDEB));
        } else if (discountFilm.getTicket_status() == 1) {
            // Status 1, the only tappable status, uses color_3680F7 for the ticket text and as the
            // badge background behind white text.
            holder.setVisible(R.id.item_recommend_fileroy_ticket_xinshou, false);
            holder.setVisible(R.id.item_recommend_fileroy_tv_free, true);
            holder.setText(R.id.item_recommend_fileroy_ticket, discountFilm.getTicket_str());
            holder.setTextColor(R.id.item_recommend_fileroy_ticket, ContextCompat.getColor(mContext, R.color.color_3680F7));
            holder.setTextColor(R.id.item_recommend_fileroy_tv_free, Color.WHITE);
            holder.setBackgroundColor(R.id.item_recommend_fileroy_tv_free, ContextCompat.getColor(mContext, R.color.color_3680F7));
        } else if (discountFilm.getTicket_status() == 2) {
            // Status 2 hides the badge, shows the xinshou view and puts a fixed message in place
            // of ticket_str. Any other status leaves the ticket text, visibilities and colours as
            // they were.
            holder.setVisible(R.id.item_recommend_fileroy_ticket_xinshou, true);
            holder.setVisible(R.id.item_recommend_fileroy_tv_free, false);
            holder.setText(R.id.item_recommend_fileroy_ticket, "敬请期待下期");
            holder.setTextColor(R.id.item_recommend_fileroy_ticket, ContextCompat.getColor(mContext, R.color.main));
        }
    }
}
