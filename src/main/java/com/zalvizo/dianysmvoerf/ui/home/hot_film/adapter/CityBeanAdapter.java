/*
 * Binds one row per city search result, showing the city's name. A tap reports the city with the
 * same bundle the city chips send, through CityHisAdapter.selectCity.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.CityBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

/** City search results, one row per city; a tap reports the city as type "selCity". */
public class CityBeanAdapter extends CommonAdapter<CityBean> {

    private final StateRestorable listener;

    public CityBeanAdapter(Context context, int layoutId, List<CityBean> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final CityBean city, int position) {
        holder.setText(R.id.item_city_search_tv_name, city.getName());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared helper keeps the type and keys identical to a chip tap, so the
                // listener handles both the same way.
                CityHisAdapter.selectCity(listener, city);
            }
        });
    }
}
