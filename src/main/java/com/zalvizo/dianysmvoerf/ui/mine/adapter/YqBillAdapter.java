/*
 * Binds monthly bill groups: each row shows its month label and a nested list of cash entries
 * drawn by YqCashListAdapter. Tapping the month opens ContractPickDialog with that row's month
 * string and the StateRestorable, so the adapter's owner handles the choice.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.YqBill;
import com.zalvizo.dianysmvoerf.ui.mine.contract.ContractPickDialog;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class YqBillAdapter extends CommonAdapter<YqBill> {

    private BaseActivity activity;
    private StateRestorable callback;
    public YqBillAdapter(BaseActivity activity, int layoutId, List<YqBill> data, StateRestorable callback) {
        super(activity, layoutId, data);

        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener captures the bound position and reads the month from data when it is
        // tapped, not when the row is bound.
        holder.setOnClickListener(R.id.month, v-> ContractPickDialog.showPicker(activity, data.get(position).getMonths(), callback));

    }

    @Override
    public void convert(ViewHolder holder, YqBill yqBill, int position) {
        // A null or empty month skips setText, leaving the month view's text unchanged.
        if (!TextUtils.isEmpty(yqBill.getMonths())){
            holder.setText(R.id.month, yqBill.getMonths());
        }

        // A missing or empty cash list clears the nested RecyclerView, so it does not keep
        // showing the adapter from an earlier bind.
        if (yqBill.getCash_list() != null && yqBill.getCash_list().size() > 0){
            // A new layout manager and adapter are attached on each bind, and nested scrolling is
            // off so the inner list scrolls with the outer one.
            RecyclerView rv = (RecyclerView) holder.getView(R.id.cash_recyclerView);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setNestedScrollingEnabled(false);
            YqCashListAdapter adapter = new YqCashListAdapter(context, R.layout.item_yq_bill_detail_cash_list, yqBill.getCash_list());
            rv.setAdapter(adapter);
        } else {
            ((RecyclerView) holder.getView(R.id.cash_recyclerView)).setAdapter(null);
        }
    }
}
