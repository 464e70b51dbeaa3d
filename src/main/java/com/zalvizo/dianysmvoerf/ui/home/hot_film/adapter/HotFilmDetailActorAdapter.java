/*
 * Binds actor rows: a circular head image when a URL is present, plus the actor's name and role
 * text.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailActor;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

import unnamed.ImageLoader2;

public class HotFilmDetailActorAdapter extends CommonAdapter<HotFilmDetailActor> {

    public HotFilmDetailActorAdapter(Context context, int layoutId, List<HotFilmDetailActor> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, HotFilmDetailActor filmDetailActor, int position) {

        // With an empty URL no load starts, so iv_actor_head keeps what an earlier binding loaded.
        if (!TextUtils.isEmpty(filmDetailActor.getHead_img())) {
            ImageLoader2.loadCircleImage(filmDetailActor.getHead_img(), (ImageView) holder.getView(R.id.iv_actor_head));
        }

        holder.setText(R.id.tv_name, filmDetailActor.getName());
        holder.setText(R.id.tv_character_name, filmDetailActor.getRole());
    }
}
