/*
 * Shows weekend film items with a slide picture and a period label. Tapping an item opens the play
 * screen when UserPrefs.isGoLogin() is true, and shows the login dialog otherwise.
 * onBindViewHolder runs the base binding and then attaches that row's click handler, while
 * bindWeekend fills the picture and the label.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FilmWeekend;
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

public class MovieWeekendAdapter extends CommonAdapter<FilmWeekend> {
    /**
     * Kept as a BaseActivity so taps can start activities and show the login dialog from it.
     */
    private BaseActivity activity;

    public MovieWeekendAdapter(BaseActivity activity, int layoutId, List<FilmWeekend> data) {
        super(activity, layoutId, data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener captures position at bind time and reads dataList at that index on each
        // tap.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, MoviePlayActivity.class);
                    // The id string must parse as an int. A non-numeric id throws
                    // NumberFormatException when the item is tapped.
                    intent.putExtra("id", Integer.parseInt(dataList.get(position).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
            }
        });
    }

    @Override
    public void bindWeekend(ViewHolder holder, FilmWeekend data, int position) {
        // The picture is requested only when the slide string is non-empty. Otherwise the reused
        // row keeps the image it showed before.
        if (!TextUtils.isEmpty(data.getVod_pic_slide())) {
            ma.c(context).b(data.getVod_pic_slide()).a(new vh()
                    .b(new nj(new sf(),new st(5)))
                    .f(2130903442)).a((ImageView) holder.getView(R.id.itemWeekend_iv_pic));
        }
        holder.setText(R.id.itemWeekend_tv_date, data.getVod_periods());
    }
}
