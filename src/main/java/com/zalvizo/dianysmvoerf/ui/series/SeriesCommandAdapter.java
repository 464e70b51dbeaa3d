/*
 * Binds the hot-recommendation list of FilmCommand items in the series tab. Each item shows its
 * poster, name, remarks and total, and a tap opens TvPlaySeriesActivity or the login prompt. It
 * follows SeriesChannelChildAdapter step for step and differs only in the item type it casts to.
 * bindItemClick sets the listener on the whole item view, and bindCommand fills the views.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.zalvizo.dianysmvoerf.ui.JumpToLoginDialog;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.UserPrefs;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

/**
 * 来自电视剧里面的标签热播推荐列表适配器
 */

public class SeriesCommandAdapter extends CommonAdapter {

    private BaseActivity activity;

    public SeriesCommandAdapter(BaseActivity activity, int layoutId, List<FilmCommand> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        bindItemClick(vh, position);
    }

    @Override
    public void bindItemClick(final ViewHolder holder, final int position) {
        super.bindItemClick(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UserPrefs.isGoLogin() is evaluated on each tap rather than at bind time. When it
                // is true the series activity starts; when false, JumpToLoginDialog is shown.
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                    // The id string must parse as an int. A null or non-numeric value throws
                    // NumberFormatException inside the click handler.
                    intent.putExtra("id", Integer.parseInt(((FilmCommand) datas.get(position)).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }

            }
        });
    }


    @Override
    public void convert(ViewHolder holder, Object datas, int position) {
        bindCommand(holder, (FilmCommand) datas, position);
    }

    public void bindCommand(ViewHolder holder, FilmCommand entity, int position) {
        // A null or empty thumbnail URL skips the image request. The text fields below are filled
        // in every case.
        if (!TextUtils.isEmpty(entity.getVod_pic_thumb())) {
            ma.c(context).b(entity.getVod_pic_thumb())
                    .a(new vh().b(new nj(new sf(), new st(10))))
                    .a((ImageView) holder.getView(R.id.img_item_movie));
        }
        holder.setText(R.id.text_item_movie_top, entity.getVod_name());
        holder.setText(R.id.text_item_movie_bottom, entity.getVod_remarks());
        holder.setText(R.id.text_item_total, entity.getVod_total());
    }
}
