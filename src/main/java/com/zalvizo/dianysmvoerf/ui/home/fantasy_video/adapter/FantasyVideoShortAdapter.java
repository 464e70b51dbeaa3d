/*
 * Shows FantasyVideoFilm items as tiles with a cover and a play count. A tap on a tile builds an
 * "addNum" bundle holding the film under "video". The bundle is first passed to the
 * StateRestorable so the owner can count the play, and then passed to
 * ActivityNavigator.openShortPlayPage to open the player page. onBindViewHolder sets this listener
 * after the base class has filled the row through convert.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;

import java.io.Serializable;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class FantasyVideoShortAdapter extends CommonAdapter<FantasyVideoFilm> {
    private BaseActivity activity;

    /**
     * Receives the "addNum" bundle before the play page opens.
     */
    private StateRestorable stateRestorable;


    public FantasyVideoShortAdapter(BaseActivity context, int layoutId, List<FantasyVideoFilm> list, StateRestorable stateRestorable) {
        super(context, layoutId, list);
        activity = context;
        this.stateRestorable = stateRestorable;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放时增加次数
                Bundle bundle = new Bundle();
                bundle.putString("type", "addNum");
                bundle.putSerializable("video", (Serializable) mDatas.get(position));
                // The owner is notified before navigation, and the same Bundle object then goes to
                // the play page, so both see the same "type" and "video" entries.
                stateRestorable.restoreState(bundle);
                ActivityNavigator.openShortPlayPage(activity, bundle);

            }
        });

    }

    @Override
    public void convert(ViewHolder holder, FantasyVideoFilm film, int position) {

        if (!TextUtils.isEmpty(film.getImg())) {
            // The image loads only for a non-empty URL, with a 2dp value converted to pixels.
            ImageLoader2.loadImage(film.getImg(), (ImageView) holder.getView(R.id.iv_image),
                    DensityUtils.dip2px(mContext, 2f));
        }
        // Appending "" turns the play count into the displayed text.
        holder.setText(R.id.tv_plays, film.getPlays() + "");

    }
}
