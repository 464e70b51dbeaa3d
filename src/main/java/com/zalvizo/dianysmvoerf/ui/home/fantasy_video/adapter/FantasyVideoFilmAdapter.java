/*
 * Shows FantasyVideoFilm items as cards with a cover image, a play count and a title, and opens
 * the film's page when a card is tapped. onBindViewHolder first lets CommonAdapter fill the row
 * through convert. It then sets a click listener on the whole row that pushes a HomeWebFragment
 * built from the url of the list entry at the bound position.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class FantasyVideoFilmAdapter extends CommonAdapter<FantasyVideoFilm> {

    /**
     * The hosting activity, kept so that click handlers can call startFragment on it; it is the
     * same object handed to the base class as context.
     */
    private BaseActivity activity;

    public FantasyVideoFilmAdapter(BaseActivity context, int layoutId, List<FantasyVideoFilm> list) {
        super(context, layoutId, list);
        this.activity = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base call fills the row through convert; the listener below is then set on the row's
        // root view and replaces any listener a recycled view still had.
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the bind and is read from mDatas only at tap time, so
                // the tap uses whatever entry sits at that index then.
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), false, null), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FantasyVideoFilm film, int position) {

        // With an empty or null image URL no load starts, and the ImageView keeps whatever
        // drawable it already had.
        if (!TextUtils.isEmpty(film.getImg())) {
            // The third argument is a 2dp value converted to pixels for the device's screen
            // density.
            ImageLoader2.loadImage(film.getImg(), (ImageView) holder.getView(R.id.item_film_img),
                    DensityUtils.dip2px(mContext, 2f));
        }
        // Appending "" turns the play count into text for setText.
        holder.setText(R.id.item_film_plays, film.getPlays() + "");
        holder.setText(R.id.item_film_title, film.getTitle());
    }
}
