/*
 * List adapter for year choices that highlights one selected year and reports each tap to a
 * StateRestorable listener. A tap stores the tapped item as the selection, sends it in a Bundle
 * with type "year", and redraws the whole list. convert then highlights the row whose year value
 * matches the selection.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.YearArrBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

public class YearArrAdapter extends CommonAdapter<YearArrBean> {

    private StateRestorable listener;
    /**
     * May be null from the constructor, in which case no row is highlighted until the first tap.
     */
    private YearArrBean selectedYear;

    public YearArrAdapter(Context context, int layoutId, List<YearArrBean> datas, StateRestorable listener, YearArrBean selectedYear) {
        super(context, layoutId, datas);
        this.listener = listener;
        this.selectedYear = selectedYear;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set on every bind, replacing the one a reused row had for its previous
        // position.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedYear = datas.get(position);
                Bundle args = new Bundle();
                args.putString("type", "year");
                args.putSerializable("value", selectedYear);
                listener.restoreState(args);
                // Redraws every row so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, YearArrBean year, int position) {

        // Selection is matched by year value, so a selectedYear passed in from elsewhere still
        // highlights the row with the same year.
        if (selectedYear != null && selectedYear.getYear() == year.getYear()) {
            holder.setBackgroundRes(R.id.item_choose_content_tv_name, R.drawable.item_choose_select_bc);
        } else {
            holder.setBackgroundColor(R.id.item_choose_content_tv_name, 0xFFF);
        }
        // Row 0 shows the heading string instead of its own year, though it can still be tapped
        // and highlighted.
        if (position == 0) {
            holder.setText(R.id.item_choose_content_tv_name, context.getString(R.string.year));
        } else {
            // The year is turned into text by string concatenation.
            holder.setText(R.id.item_choose_content_tv_name, year.getYear() + "");
        }


    }
}
