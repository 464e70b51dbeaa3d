/*
 * Shows films of one type with a poster, name and score, and marks the first three rows with an
 * extra view. Taps follow the same login check as the other film adapters: when isGoLogin() is
 * true, MoviePlayActivity starts with the parsed id; otherwise JumpToLoginDialog appears.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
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

public class MovieByTypeAdapter extends CommonAdapter<FilmByType> {
    /**
     * Host activity, used to start playback and to show the login dialog.
     */
    private BaseActivity activity;


    public MovieByTypeAdapter(BaseActivity activity, int layoutId, List<FilmByType> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, MoviePlayActivity.class);
                    // getId is parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException inside the click.
                    intent.putExtra("id", Integer.parseInt(mDatas.get(position).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmByType source, int position) {
        // only the first three items show this view
        if (position == 0 || position == 1 || position == 2) {
            holder.setVisible(2131822932, true);
        } else {
            // The else branch resets recycled holders; for example, a row bound at position 1 and
            // later reused at position 7 hides the view again.
            holder.setVisible(2131822932, false);
        }
        // The image request is made only when the thumbnail string has content.
        if (!TextUtils.isEmpty(source.getVod_pic_thumb())) {
            ma.c(mContext)
                    .b(source.getVod_pic_thumb())
                    .a(new vh().b(new nj(
                            new sf(),
                            new st(4)))
                            .f(2130903442))
                    .a((ImageView) holder.getView(2131822933));
        }
        holder.setText(2131822935, source.getVod_name());
        // The score text comes from String.format with a resource format, as in the other film
        // rows.
        holder.setText(2131822934, String.format(mContext.getString(2131297016), source.getVod_score()));
    }
}
