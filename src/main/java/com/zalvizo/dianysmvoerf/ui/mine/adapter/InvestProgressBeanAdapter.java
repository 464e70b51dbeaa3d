/*
 * Draws a vertical timeline of progress entries, each row showing a time and title with a point
 * between optional connector segments above and below it.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvestProgressBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

public class InvestProgressBeanAdapter extends CommonAdapter<InvestProgressBean> {

    public InvestProgressBeanAdapter(Context context, int layoutId, List<InvestProgressBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, InvestProgressBean investProgressBean, int position) {
        holder.setText(R.id.time, investProgressBean.getTime());
        holder.setText(R.id.title, investProgressBean.getTitle());

        // The first row gets a gold point and no top connector; each later row gets a black point
        // and a top connector.
        if (position != 0){
            holder.setVisible(R.id.top_grey, true);
            holder.setBackgroundRes(R.id.point, R.drawable.bg_point_black3);
        }else {
            holder.setVisible(R.id.top_grey, false);
            holder.setBackgroundRes(R.id.point, R.drawable.bg_point_gold4);
        }


        // The bottom connector links a row to the next one. Example: with three items, rows 0 and
        // 1 show it and row 2 hides it; with a single item nothing is shown.
        if (position != data.size() - 1 && !(position == 0 && data.size() == 1)){
            holder.setVisible(R.id.bottom_grey, true);
        }else {
            holder.setVisible(R.id.bottom_grey, false);
        }
    }
}
