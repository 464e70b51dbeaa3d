/*
 * Binds a list whose items are groups of cities. Each row shows the group's initial, taken from
 * its first city, above a three-column grid of CityHisAdapter chips. The row's listener is passed
 * to every chip, so a city picked in any group reports "selCity" to the same place.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.CityBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

/**
 * All cities, one row per initial letter: the letter, then that group's cities in a three-column
 * grid of {@link CityHisAdapter} chips.
 */
public class CityAllAdapter extends CommonAdapter<List<CityBean>> {

    private final StateRestorable listener;

    public CityAllAdapter(Context context, int layoutId, List<List<CityBean>> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, List<CityBean> group, int position) {
        // An empty group shows a blank letter instead of reading get(0).
        holder.setText(R.id.item_city_rv_tv_letter, group.isEmpty() ? "" : group.get(0).getInitial());
        RecyclerView cities = holder.getView(R.id.item_city_rv_rv);
        // A new layout manager and chip adapter are set on every bind, so a recycled row shows
        // only its new group.
        cities.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Turning off nested scrolling lets the grid grow to full height and leaves the scrolling
        // to the outer list.
        cities.setNestedScrollingEnabled(false);
        cities.setAdapter(new CityHisAdapter(mContext, R.layout.item_city_his, group, listener));
    }
}
