/*
 * Binds one group's watch-history records into rows: thumbnail, name, type, score, area, year,
 * watch time and last episode. setDeleteMode, called before binding, chooses between two modes.
 * Normally a tap opens the movie or series player. In delete mode each row shows a checkbox, and a
 * tap flips the record's del flag and reports "del" or "cancelDel" to the StateRestorable, with
 * the record's look_id and dataTag.
 */
package com.zalvizo.dianysmvoerf.ui.film.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FilmRecord;
import com.zalvizo.dianysmvoerf.ui.movie.MoviePlayActivity;
import com.zalvizo.dianysmvoerf.ui.series.TvPlaySeriesActivity;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CenterCrop;
import unnamed.GlideRequests;
import unnamed.MultiTransformation;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.StateRestorable;

public class FilmRecordAdapter extends CommonAdapter<FilmRecord> {

    private BaseActivity activity;
    /**
     * Read only in convert, so a change shows only after rows are rebound, for example by
     * notifyDataSetChanged.
     */
    private boolean deleteMode = false;
    private StateRestorable listener;
    private boolean selectAll = false;

    public FilmRecordAdapter(BaseActivity context, int layoutId, List<FilmRecord> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        activity = context;
        this.listener = listener;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    @Override
    public void convert(ViewHolder holder, FilmRecord filmRecord, int position) {

        // With an empty thumbnail URL no image request is made for this row.
        if (!TextUtils.isEmpty(filmRecord.getVod_pic_thumb())) {
            GlideRequests.with(mContext)
                    .load(filmRecord.getVod_pic_thumb())
                    .apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(4))))
                    .into((ImageView) holder.getView(R.id.record_film_logo));
        }
        holder.setText(R.id.record_film_name, filmRecord.getVod_name());
        holder.setText(R.id.record_film_area, filmRecord.getType_name());
        // The score is placed into the R.string.score format template.
        holder.setText(R.id.record_film_score, String.format(mContext.getString(R.string.score), filmRecord.getVod_score()));
        holder.setText(R.id.record_film_description, filmRecord.getVod_area());
        holder.setText(R.id.record_film_date, filmRecord.getVod_year());
        // Records tagged "today" hide the watch time; every other tag shows look_time.
        if(!"today".equals(filmRecord.getDataTag())){
            holder.setText(R.id.record_film_time, filmRecord.getLook_time());
            holder.setVisible(R.id.record_film_time, true);
        }else{
            holder.setVisible(R.id.record_film_time,false);
        }

        // An empty vod_js sets empty text, so a reused row does not keep an earlier episode label.
        if (!TextUtils.isEmpty(filmRecord.getVod_js())) {
            holder.setText(R.id.record_film_js, String.format(mContext.getString(R.string.watch_to), filmRecord.getVod_js()));
        } else {
            holder.setText(R.id.record_film_js, "");

        }
        if (!deleteMode) {
            holder.setVisible(R.id.record_delete_box, false);
            holder.setOnClickListener(R.id.record_watch_item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any type other than the movie literal goes to the series player, unlike in
                    // search, where unknown types do nothing.
                    if ("电影".equals(mDatas.get(position).getType_name())) {
                        Intent intent = new Intent(activity, MoviePlayActivity.class);
                        // vod_id is parsed to an int, so a non-numeric id throws
                        // NumberFormatException.
                        intent.putExtra("id", Integer.parseInt(mDatas.get(position).getVod_id()));
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                        intent.putExtra("id", Integer.parseInt(mDatas.get(position).getVod_id()));
                        // The stored episode is taken as one-based and sent zero-based, so "3"
                        // becomes episode index 2; an empty value sends no episode.
                        if (!TextUtils.isEmpty(mDatas.get(position).getVod_js())) {
                            intent.putExtra("episode", Integer.parseInt(mDatas.get(position).getVod_js()) - 1);
                        }
                        activity.startActivity(intent);
                    }
                }
            });
        } else {
            holder.setVisible(R.id.record_delete_box, true);
            // The checkbox mirrors isDel, so rebinding restores the row's selection.
            if (mDatas.get(position).isDel()) {
                holder.setChecked(R.id.record_delete_box, true);
            } else {
                holder.setChecked(R.id.record_delete_box, false);
            }
            holder.setOnClickListener(R.id.record_watch_item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The flag is changed on the record itself before the listener is told, so
                    // later binds of this row show the new state.
                    if (!mDatas.get(position).isDel()) {
                        mDatas.get(position).setDel(true);
                        bundle.putString("type", "del");
                        bundle.putString("value", mDatas.get(position).getLook_id());
                        bundle.putString("tag", mDatas.get(position).getDataTag());
                        listener.restoreState(bundle);
                        holder.setChecked(R.id.record_delete_box, true);
                    } else {
                        mDatas.get(position).setDel(false);
                        bundle.putString("type", "cancelDel");
                        bundle.putString("value", mDatas.get(position).getLook_id());
                        bundle.putString("tag", mDatas.get(position).getDataTag());
                        listener.restoreState(bundle);
                        holder.setChecked(R.id.record_delete_box, false);
                    }
                }
            });
        }
    }

}
