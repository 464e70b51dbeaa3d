/*
 * Adapter for a ranked list of films by type. Each row shows a thumbnail, name, remarks and total,
 * plus a rank marker flag that is true only for the first three rows. A row tap opens
 * TvPlaySeriesActivity with the film's numeric id when UserPrefs reports a login; otherwise it
 * shows the login prompt dialog.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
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

public class FilmByTypeAdapter extends CommonAdapter<FilmByType> {
    private BaseActivity activity;

    public FilmByTypeAdapter(BaseActivity activity, int layoutId, List<FilmByType> dataList) {
        super(activity, layoutId, dataList);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, int position) {
        super.a(holder, position);
        // 点击条目
        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isGoLogin is false, the tap only shows JumpToLoginDialog and no activity is
                // started.
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                    // The id string must be a decimal integer; otherwise parseInt throws
                    // NumberFormatException inside the click handler.
                    intent.putExtra("id", Integer.parseInt(e.get(position).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
            }
        });
    }

    @Override
    public void a(ViewHolder holder, FilmByType data, int position) {
        // Positions 0, 1 and 2 get true and every later position gets false, so reused rows are
        // reset either way.
        if (position == 0 || position == 1 || position == 2) {
            holder.a(R.id.iv_tv_series_small_rank, true);
        } else {
            holder.a(R.id.iv_tv_series_small_rank, false);
        }

        // The image request is built only when the thumbnail string is non-empty.
        if (!TextUtils.isEmpty(data.getVod_pic_thumb())) {
            ma.c(c).b(data.getVod_pic_thumb())
                    .a(new vh()
                            .b(new nj(new sf(), new st(10))))
                    .a((ImageView) holder.a(R.id.iv_story_small_item_img));
        }
        holder.a(R.id.tv_story_small_item_name, data.getVod_name());
        holder.a(R.id.tv_story_small_item_score, data.getVod_remarks());
        holder.a(R.id.tv_story_small_item_hot, data.getVod_total());
    }
}
