/*
 * Binds FilmTopic rows the same way FilmTopicAdapter does, with the same view ids, and a tap hands
 * the selected topic to MovieTopicDetailFragment through the activity's startFragment. Each bind
 * sets the name and count text, while the picture is requested only when its string is non-empty.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.data.flim.FilmTopic;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class FilmTopicMoreAdapter extends CommonAdapter<FilmTopic> {
    /**
     * Needed only for startFragment in the click handler; it is also given to super as the
     * context.
     */
    private BaseActivity activity;

    public FilmTopicMoreAdapter(BaseActivity activity, int layoutId, List<FilmTopic> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is built on every tap from the topic at this row's bound
                // position.
                activity.startFragment(MovieTopicDetailFragment.newInstance(mDatas.get(position)), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmTopic source, int position) {
        if (!TextUtils.isEmpty(source.getZt_pic())) {
            ma.c(mContext)
                    .b(source.getZt_pic())
                    .a(new vh().b(new nj(
                            new sf(),
                            new st(3))))
                    .a((ImageView) holder.getView(2131822793));
        }
        holder.setText(2131822795, source.getZt_name());
        // getVod_num fills the placeholder of the resource format string; for example, a count of
        // 12 replaces that one placeholder in the text.
        holder.setText(2131822794, String.format(mContext.getString(2131297019), source.getVod_num()));
    }
}
