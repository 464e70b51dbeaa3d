/*
 * Binds grouped rows, each showing a SpecialListBeanFa title above a nested list of its
 * special_list entries. The nested list is rendered by SpecialListBeanChildAdapter with the
 * menu_vip_child layout, and the stored BaseActivity is passed down so child rows can navigate.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.SpecialListBeanFa;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

public class SpecialListBeanAdapter extends CommonAdapter<SpecialListBeanFa> {
    private BaseActivity activity;

    public SpecialListBeanAdapter(BaseActivity context, int layoutId, List<SpecialListBeanFa> datas) {
        super(context, layoutId, datas);
        activity = context;
    }

    @Override
    public void convert(ViewHolder holder, SpecialListBeanFa t, int position) {
        holder.setText(R.id.txt_title, t.getTitle());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_child);
        // Nested scrolling is off so the inner list does not take part in nested scrolls with its
        // parent. A new layout manager and child adapter are created on every bind.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new SpecialListBeanChildAdapter(activity, R.layout.menu_vip_child, t.getSpecial_list()));
    }
}
