/*
 * Binds series channel rows in a RecyclerView. Each row shows the channel's class name plus a
 * nested three-column grid of up to three child entries, and tapping the row opens a
 * SeriesTypeListFragment for that channel. convert casts each item to SeriesChannel and hands it
 * to bindChannel, which builds a fresh SeriesChannelChildAdapter for the inner list. bindItemClick
 * attaches the row click listener.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FilmAllType;
import com.zalvizo.dianysmvoerf.data.flim.SeriesChannel;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

/**
 * 来自电视剧里面的标签子频道适配器
 */
public class SeriesChannelAdapter extends CommonAdapter {

    private BaseActivity activity;

    public SeriesChannelAdapter(BaseActivity activity, int layoutId, List<SeriesChannel> datas) {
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
        holder.setOnClickListener(R.id.liner_item_series, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // datas.get(position) is read when the click happens. The channel's vod_type and
                // classname go into a FilmAllType together with the fixed values 2, "all", 0 and
                // 0.
                activity.showFragment(SeriesTypeListFragment.newInstance(new FilmAllType(
                        2,
                        ((SeriesChannel) datas.get(position)).getVod_type(),
                        ((SeriesChannel) datas.get(position)).getClassname(),
                        "all",
                        0,
                        0
                )),null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, Object datas, int position) {
        bindChannel(holder, (SeriesChannel) datas, position);
    }

    public void bindChannel(ViewHolder holder, SeriesChannel entity, int position) {

        holder.setText(R.id.text_item_series, entity.getClassname());
        RecyclerView recyclerView = holder.getView(R.id.recycler_item_series);

        // 数据自身重复追加一次
        List info = new ArrayList(entity.getInfo());
        // The copy doubles the list before trimming. Two children c1, c2 become c1, c2, c1, c2,
        // and the first three, c1, c2, c1, are shown. A single child appears twice, and an empty
        // list stays empty. getInfo() must be non-null for the ArrayList copy.
        info.addAll(entity.getInfo());

        SeriesChannelChildAdapter fcca;
        if (info.size() <= 3) {
            fcca = new SeriesChannelChildAdapter(activity, R.layout.grid_item_movie_view, info);
        } else {
            fcca = new SeriesChannelChildAdapter(activity, R.layout.grid_item_movie_view, info.subList(0, 3));
        }
        // With three columns, the at most three items fill a single row. A new layout manager and
        // adapter are set on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(fcca);
    }
}
