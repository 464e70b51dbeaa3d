/*
 * Fills one list row from one CountMovieToday record and styles it by ticket status. The last row
 * gets an extra bottom margin. The poster, title, detail line, price, ticket text and version
 * label are then set. Statuses 0 and 1 show the free badge in different colours; status 2 hides
 * the badge, shows the ticket_xinshou view and replaces the ticket text with a fixed message.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.CountMovieToday;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class CountMovieTmoAdapter extends CommonAdapter<CountMovieToday> {
    public CountMovieTmoAdapter(Context context, int layoutId, List<CountMovieToday> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CountMovieToday countMovie, int pos) {

        // only the last item gets a bottom margin
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // Both branches set the margin, because a row that was once last may be reused at another
        // position. For example, with 5 items position 4 gets 12dp converted to pixels, and
        // positions 0 to 3 get zero.
        if (pos == mDatas.size() - 1) {
            params.setMargins(0,0,0, DensityUtils.dp2px(mContext,12));
        }else {
            params.setMargins(0,0,0,0);
        }
        // Reassigning the params makes the row lay itself out again with the new margin; the cast
        // above assumes the row was given RecyclerView.LayoutParams.
        holder.getConvertView().setLayoutParams(params);

        // A null or empty image URL skips loading, and the image view is not cleared.
        if (!TextUtils.isEmpty(countMovie.getImg())) {
            ImageLoader2.loadImage(countMovie.getImg(),
                    (ImageView)holder.getView(R.id.item_recommend_fileroy_iv),
                    DensityUtils.dp2px(mContext, 2f));
        }
        holder.setText(R.id.item_recommend_fileroy_title, countMovie.getTitle());
        // Detail, number and unit are concatenated with no separator, e.g. "Box office " + "12" +
        // "M" gives "Box office 12M".
        holder.setText(R.id.item_recommend_fileroy_score, countMovie.getFilm_data_detail() + countMovie.getFilm_data_num()
                + countMovie.getFilm_data_unit());
        holder.setText(R.id.item_recommend_fileroy_money, "" + countMovie.getMoney());
        // Statuses 0 and 1 set the same text again below and status 2 replaces it, so for any
        // other status this is the text that remains.
        holder.setText(R.id.item_recommend_fileroy_ticket, countMovie.getTicket_str());
        // The version label is shown with its text only when the version is non-empty; otherwise
        // it is hidden.
        if (!TextUtils.isEmpty(countMovie.getVer())) {
            holder.setVisible(R.id.item_recommend_fileroy_ver, true);
            holder.setText(R.id.item_recommend_fileroy_ver, countMovie.getVer());
        } else {
            holder.setVisible(R.id.item_recommend_fileroy_ver, false);
        }

        // Status 0 shows the free badge with color_0979AF text on color_C1DDEB, and the ticket
        // text in the main colour.
        if (countMovie.getTicket_status() == 0) {
            holder.setVisible(R.id.item_recommend_fileroy_ticket_xinshou, false);
            holder.setVisible(R.id.item_recommend_fileroy_tv_free, true);
            holder.setText(R.id.item_recommend_fileroy_ticket, countMovie.getTicket_str());
            holder.setTextColor(R.id.item_recommend_fileroy_ticket, ContextCompat.getColor(mContext, R.color.main));
            holder.setTextColor(R.id.item_recommend_fileroy_tv_free, ContextCompat.getColor(mContext, R.color.color_0979AF));
            holder.setBackgroundColor(R.id.item_recommend_fileroy_tv_free, ContextCompat.getColor(mContext, R.color.color_C1DDEB));
        } else if (countMovie.getTicket_status() == 1) {
            // Status 1 shows the badge in white on color_3680F7 and uses the same colour for the
            // ticket text.
            holder.setVisible(R.id.item_recommend_fileroy_ticket_xinshou, false);
            holder.setVisible(R.id.item_recommend_fileroy_tv_free, true);
            holder.setText(R.id.item_recommend_fileroy_ticket, countMovie.getTicket_str());
            holder.setTextColor(R.id.item_recommend_fileroy_ticket, ContextCompat.getColor(mContext, R.color.color_3680F7));
            holder.setTextColor(R.id.item_recommend_fileroy_tv_free, Color.WHITE);
            holder.setBackgroundColor(R.id.item_recommend_fileroy_tv_free, ContextCompat.getColor(mContext, R.color.color_3680F7));
        } else if (countMovie.getTicket_status() == 2) {
            // Status 2 leaves the badge colours unchanged because the badge is hidden. Any status
            // other than 0, 1 or 2 changes none of these visibilities or colours.
            holder.setVisible(R.id.item_recommend_fileroy_ticket_xinshou, true);
            holder.setVisible(R.id.item_recommend_fileroy_tv_free, false);
            holder.setText(R.id.item_recommend_fileroy_ticket, "敬请期待下期");
            holder.setTextColor(R.id.item_recommend_fileroy_ticket, ContextCompat.getColor(mContext, R.color.main));
        }
    }
}
