/*
 * Binds the poster, name, remarks and total of each child entry inside a series channel row. A tap
 * either opens TvPlaySeriesActivity or shows the login prompt. convert casts each item to
 * SeriesChannelChild for bindChild, and bindItemClick puts the listener on the whole item view.
 * The activity field serves both as the Intent context and as the host for JumpToLoginDialog.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.SeriesChannelChild;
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
 * 来自电视剧里面的标签子频道 - 内部
 */

public class SeriesChannelChildAdapter extends CommonAdapter {

    private BaseActivity activity;

    public SeriesChannelChildAdapter(BaseActivity activity, int layoutId, List<SeriesChannelChild> datas) {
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
                // When UserPrefs.isGoLogin() is true, the series screen opens with the entry's id
                // as an int extra named "id". Otherwise only the login dialog appears.
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                    // Integer.parseInt throws NumberFormatException if getId() is null or not a
                    // plain integer, such as "12a".
                    intent.putExtra("id", Integer.parseInt(((SeriesChannelChild) datas.get(position)).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }

            }
        });
    }


    @Override
    public void convert(ViewHolder holder, Object datas, int position) {
        bindChild(holder, (SeriesChannelChild) datas, position);
    }

    public void bindChild(ViewHolder holder, SeriesChannelChild entity, int position) {
        // TextUtils.isEmpty is true for both null and "", so entries without a thumbnail URL skip
        // the image load entirely. The three text fields are set regardless.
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
