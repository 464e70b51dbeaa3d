/*
 * Renders recommended films as rows with a poster, name, director, actor, score, area and year,
 * and opens playback when a row is tapped. A tap checks UserPrefs.isGoLogin(): when it is true,
 * MoviePlayActivity starts with the film id as an int extra; otherwise JumpToLoginDialog is shown
 * over the same activity. convert sets every text field on each bind, so a reused row never keeps
 * text from an earlier film.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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

public class FilmCommandAdapter extends CommonAdapter<FilmCommand> {
    /**
     * Used to start MoviePlayActivity and to show the login dialog; the same object is passed to
     * super as the context.
     */
    private BaseActivity activity;

    public FilmCommandAdapter(BaseActivity activity, int layoutId, List<FilmCommand> datas) {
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
                    // getId must hold a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException before any activity starts.
                    intent.putExtra("id", Integer.parseInt(mDatas.get(position).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmCommand source, int position) {
        // only the first item shows this view
        if (position == 0) {
            holder.setVisible(2131822784, true);
        } else {
            // Both branches set visibility because rows are recycled; without the else, a holder
            // first bound at position 0 would keep the view shown at a later position.
            holder.setVisible(2131822784, false);
        }
        // The image load runs only for a non-empty thumbnail; for a null or empty one the view is
        // left as it was.
        if (!TextUtils.isEmpty(source.getVod_pic_thumb())) {
            ma.c(mContext)
                    .b(source.getVod_pic_thumb())
                    .a(new vh().b(new nj(
                            new sf(),
                            new st(3))))
                    .a((ImageView) holder.getView(2131822785));
        }
        holder.setText(2131822786, source.getVod_name());
        // Director and actor are shown as a resource prefix joined directly to the raw value, with
        // no separator added here.
        holder.setText(2131822788, mContext.getString(2131297292) + source.getVod_director());
        holder.setText(2131822789, mContext.getString(2131297287) + source.getVod_actor());
        // The score is the only argument to String.format, so the resource format string must not
        // need more than one placeholder, or formatting throws.
        holder.setText(2131822790, String.format(mContext.getString(2131297016), source.getVod_score()));
        holder.setText(2131822791, source.getVod_area());
        holder.setText(2131822792, source.getVod_year());
    }
}
