/*
 * Binds a list of HotFilmScreen items into RecyclerView rows. The base CommonAdapter inflates the
 * given layout and calls convert for each row, which fills in the poster, the text fields, an
 * alternating row background and a status button. onBindViewHolder lets the base class bind first
 * and then attaches a click handler to the status button. That handler opens HotFilmDetailFragment
 * for the row's film id through the hosting BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmScreen;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class HotFilmScreenAdapter extends CommonAdapter<HotFilmScreen>{

    /**
     * Kept so the click handler can start the detail fragment; the same object is also passed to
     * the base class as its context.
     */
    private BaseActivity activity;

    public HotFilmScreenAdapter(BaseActivity activity, int layoutId, List<HotFilmScreen> mDatas) {
        super(activity, layoutId, mDatas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base binding runs first, so the row content is set before the listener is attached;
        // the listener looks up mDatas at the bound position only when the button is tapped.
        super.onBindViewHolder(holder, position);
        holder.setOnClickListener(R.id.hot_film_item_screen_iv_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HotFilmDetailFragment.newInstance(mDatas.get(position).getFilm_id()),null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, HotFilmScreen data, int position) {

        // A null or empty image URL skips loading; the third argument is 2 dp converted to pixels
        // for the current screen density.
        if (!TextUtils.isEmpty(data.getImg())) {
            ImageLoader2.loadImage(data.getImg(), (ImageView) holder.getView(R.id.hot_film_screen_item_iv), DensityUtils.dp2px(mContext,2.0F));
        }

        // Even positions get white and odd positions the color_FAFAFA resource, so rows alternate:
        // position 0 white, 1 color_FAFAFA, 2 white.
        if(position%2 == 0){
            holder.getConvertView().setBackgroundColor(Color.WHITE);
        }else {
            holder.getConvertView().setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FAFAFA));
        }

        holder.setText(R.id.hot_film_item_screen_tv_title,data.getTitle());
        holder.setText(R.id.hot_film_item_screen_tv_promotion,data.getFilm_data_detail());
        // Prefixing an empty string converts the count to a String whatever its type, so the
        // text-setting overload is used.
        holder.setText(R.id.hot_film_item_screen_tv_number,""+data.getFilm_data_num());

        // An is_run of 0 shows the start time followed by the release text, plus the want-to-see
        // label on the bg_blue drawable; any other value shows the starring text followed by the
        // performers, plus the ticket-purchase label on the bg_red drawable.
        if (data.getIs_run() == 0){

            holder.setText(R.id.hot_film_item_screen_tv_time,data.getStart_time()+mContext.getString(R.string.home_generally_release));
            holder.setText(R.id.hot_film_item_screen_iv_status,mContext.getString(R.string.home_want_to_see));
            holder.setBackgroundRes(R.id.hot_film_item_screen_iv_status,R.drawable.bg_blue_44abff_dark_7cb5c8_rect4dp);
        }else {
            holder.setText(R.id.hot_film_item_screen_tv_time,mContext.getString(R.string.home_starring)+data.getPerformer());
            holder.setText(R.id.hot_film_item_screen_iv_status,mContext.getString(R.string.home_ticket_purchase));
            holder.setBackgroundRes(R.id.hot_film_item_screen_iv_status,R.drawable.bg_red_f54f42_rect4dp);
        }
    }
}
