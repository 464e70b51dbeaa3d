/*
 * Binds each film entry of a nested customer list to a row showing the film name and its total,
 * and hides the vertical divider on the final row so the list ends without a trailing line.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CustomerListChildFilmBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

public class CustomerListChildFilmAdapter extends CommonAdapter<CustomerListChildFilmBean> {

    public CustomerListChildFilmAdapter(Context context, int layoutId, List<CustomerListChildFilmBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, CustomerListChildFilmBean customerListChildFilmBean, int position) {

        // Example: with three films, positions 0 and 1 show the divider and position 2 hides it;
        // the else branch restores visibility when a view hidden for a previous last row is
        // reused.
        if (position == data.size() - 1){
            holder.setVisible(R.id.vertical_line, false);
        }else {
            holder.setVisible(R.id.vertical_line, true);
        }

        holder.setText(R.id.film_name, customerListChildFilmBean.getFilmName());
        holder.setText(R.id.film_money, customerListChildFilmBean.getTotal());

    }
}
