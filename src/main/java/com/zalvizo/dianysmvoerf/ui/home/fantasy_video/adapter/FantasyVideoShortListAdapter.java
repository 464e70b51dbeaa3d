/*
 * Shows FantasyVideoFilm items as rows with a thumbnail, a title and a download button. The
 * download button sends a "download" bundle holding the film under "value" to the StateRestorable
 * and nothing more. A tap on the row sends an "addNum" bundle holding the film under "video" to
 * the StateRestorable and then opens the short play page with that same bundle. Both listeners are
 * set in onBindViewHolder after the base class has filled the row through convert.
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
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class FantasyVideoShortListAdapter extends CommonAdapter<FantasyVideoFilm> {

    /**
     * Receives both the "download" and the "addNum" bundles; the owner tells them apart by "type".
     */
    private StateRestorable stateRestorable;
    private BaseActivity activity;

    public FantasyVideoShortListAdapter(BaseActivity context, int layoutId, List<FantasyVideoFilm> list, StateRestorable stateRestorable) {
        super(context, layoutId, list);
        this.stateRestorable = stateRestorable;
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        //下载点击
        holder.setOnClickListener(R.id.item_short_list_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download key is "value", while the play bundle below uses "video". The owner
                // must read the key that matches the type.
                Bundle bundle = new Bundle();
                bundle.putString("type", "download");
                bundle.putSerializable("value", (Serializable) mDatas.get(position));
                stateRestorable.restoreState(bundle);

            }
        });


        // The row listener is set on the root view; the download button has its own listener, so
        // tapping the button runs only the download handler.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放时增加次数
                Bundle bundle = new Bundle();
                bundle.putString("type", "addNum");
                bundle.putSerializable("video", (Serializable) mDatas.get(position));
                // The owner is notified first, and then the same bundle goes to openShortPlayPage.
                stateRestorable.restoreState(bundle);
                ActivityNavigator.openShortPlayPage(activity, bundle);

            }
        });

    }

    @Override
    public void convert(ViewHolder holder, FantasyVideoFilm film, int position) {

        if (!TextUtils.isEmpty(film.getImg())) {
            // Unlike the other adapters here, this load passes no density-converted value, only
            // the URL and the target view.
            ImageLoader2.loadImage(film.getImg(), (ImageView) holder.getView(R.id.item_short_list_img));
        }
        // The title is set on every bind, whether or not an image URL was present.
        holder.setText(R.id.item_short_list_title, film.getTitle());

    }
}
