/*
 * Renders grouped results: each row shows a film title above a nested list of that film's reports
 * drawn by InvestmentSucceedReportAdapter. The child adapter receives the same StateRestorable, so
 * report taps reach the owner of this adapter. A bottom divider separates rows except after the
 * last.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

public class InvestmentSucceedAdapter extends CommonAdapter<InvestmentSucceedBean> {

    private StateRestorable callback;

    public InvestmentSucceedAdapter(Context context, int layoutId, List<InvestmentSucceedBean> data, StateRestorable callback) {
        super(context, layoutId, data);

        this.callback = callback;
    }


    @Override
    public void convert(ViewHolder holder, InvestmentSucceedBean investmentSucceedBean, int position) {
        holder.setText(R.id.film_title, investmentSucceedBean.getFilmName());

        // 子列表
        RecyclerView childRecyclerView = (RecyclerView) holder.getView(R.id.child_recyclerView);
        // A new child adapter and layout manager are attached on each bind, replacing whatever a
        // recycled row held; nested scrolling is off so the inner list moves with the outer one.
        InvestmentSucceedReportAdapter adapter = new InvestmentSucceedReportAdapter(context, R.layout.item_investment_succeed_report, investmentSucceedBean.getReport(), callback);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        childRecyclerView.setNestedScrollingEnabled(false);
        childRecyclerView.setAdapter(adapter);

        // Example: with two films, row 0 shows the bottom line and row 1 hides it.
        if (position == data.size() - 1){
            holder.setVisible(R.id.bottom_line, false);
        }else {
            holder.setVisible(R.id.bottom_line, true);
        }
    }
}
