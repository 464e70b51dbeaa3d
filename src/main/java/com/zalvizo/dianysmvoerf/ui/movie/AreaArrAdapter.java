/*
 * Binds a list of areas into rows, marks the row whose area matches the current selection and
 * reports a tapped row to a StateRestorable. A tap replaces the held selection, sends it to the
 * listener in a Bundle and rebinds every row, so convert repaints the highlights from the new
 * value.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvizo.dianysmvoerf.data.flim.AreaArrBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

public class AreaArrAdapter extends CommonAdapter<AreaArrBean> {

    private StateRestorable listener;
    /**
     * May be null, as passed to the constructor; then no row is highlighted until the first tap.
     */
    private AreaArrBean selected;

    public AreaArrAdapter(Context context, int layoutId, List<AreaArrBean> datas,
                          StateRestorable listener, AreaArrBean selected) {
        super(context, layoutId, datas);
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the entry from mDatas by the position captured when this row was bound.
                selected = mDatas.get(position);
                Bundle bundle = new Bundle();
                // The listener gets a Bundle with "type" set to "area" and the chosen bean under
                // "value".
                bundle.putString("type", "area");
                bundle.putSerializable("value", selected);
                listener.restoreState(bundle);
                // Rebinds all rows, not only the tapped one, because the row that was highlighted
                // before must lose its background too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, AreaArrBean areaArrBean, int position) {
        // the selected area gets a highlighted background
        if (selected == null) {
            holder.setBackgroundColor(2131822796, 4095);
        } else {
            // Rows match by area text, so two entries with the same area are both highlighted.
            if (selected.getArea().equals(areaArrBean.getArea())) {
                holder.setBackgroundRes(2131822796, 2130837746);
            } else {
                holder.setBackgroundColor(2131822796, 4095);
            }
        }

        // the first entry shows a fixed label instead of an area name
        if (position == 0) {
            // Row 0 follows the same highlight rule as every other row; only its label comes from
            // a string resource.
            holder.setText(2131822796, mContext.getString(2131297021));
        } else {
            holder.setText(2131822796, areaArrBean.getArea());
        }
    }
}
