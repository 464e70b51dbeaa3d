/*
 * Binds city name chips. A tap builds a bundle with type "selCity" and the CityBean under "value"
 * and passes it to the listener's restoreState. The static helper that builds it is
 * package-visible so that the search-result adapter sends the same bundle.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.CityBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

/**
 * City name chips (recent and hot cities); a tap reports the city to the listener as
 * type "selCity" with the CityBean under "value".
 */
public class CityHisAdapter extends CommonAdapter<CityBean> {

    /**
     * Shared by every chip this adapter binds, and by the group rows that build it.
     */
    private final StateRestorable listener;

    public CityHisAdapter(Context context, int layoutId, List<CityBean> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final CityBean city, int position) {
        holder.setText(R.id.item_city_his_tv_name, city.getName());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCity(listener, city);
            }
        });
    }

    /** Tells the listener the city was chosen. */
    static void selectCity(StateRestorable listener, CityBean city) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "selCity");
        bundle.putSerializable("value", city);
        listener.restoreState(bundle);
    }
}
