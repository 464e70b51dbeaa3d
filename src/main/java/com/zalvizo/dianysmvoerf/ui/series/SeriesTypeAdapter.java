/*
 * Binds each SeriesType to a row showing its class name, and on click opens a
 * SeriesTypeListFragment for that type through the hosting BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FilmAllType;
import com.zalvizo.dianysmvoerf.data.flim.SeriesType;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

/**
 * 电视剧分类列表的Adapter
 *
 */

public class SeriesTypeAdapter extends CommonAdapter<SeriesType> {
    /**
     * Kept as a BaseActivity rather than a plain Context because the click handler needs
     * addFragment.
     */
    private BaseActivity activity;

    public SeriesTypeAdapter(BaseActivity context, int layoutId, List<SeriesType> datas) {
        super(context, layoutId, datas);
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the FilmAllType is built from 2, the
                // item's cid, class name and tag, and zero for the last two arguments.
                activity.addFragment(SeriesTypeListFragment.newInstance(new FilmAllType(2,datas.get(position).getCid(),datas.get(position).getClassname(),datas.get(position).getTag(),0,0)),null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, SeriesType item, int pos) {
        holder.setText(R.id.seriesTypeTitle,item.getClassname());
    }
}
