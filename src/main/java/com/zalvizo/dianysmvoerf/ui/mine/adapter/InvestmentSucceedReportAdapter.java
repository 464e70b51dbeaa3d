/*
 * Shows one row per report with its title, date and a confirmation icon, and hands the tapped
 * report to the StateRestorable. onBindViewHolder attaches the tap listener after the base bind,
 * and convert fills the visible fields.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;

import java.io.Serializable;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

public class InvestmentSucceedReportAdapter extends CommonAdapter<InvestmentSucceedReportBean> {

    private StateRestorable callback;

    public InvestmentSucceedReportAdapter(Context context, int layoutId, List<InvestmentSucceedReportBean> data, StateRestorable callback) {
        super(context, layoutId, data);

        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The bundle carries type "sign" and the item at the bound position under "value". The
        // cast requires InvestmentSucceedReportBean to implement Serializable; otherwise a
        // ClassCastException is thrown when the row is tapped.
        holder.getConvertView().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "sign");
            bundle.putSerializable("value", (Serializable) data.get(position));
            callback.restoreState(bundle);
        });
    }

    @Override
    public void convert(ViewHolder holder, InvestmentSucceedReportBean investmentSucceedReportBean, int position) {
        holder.setText(R.id.report_title, investmentSucceedReportBean.getTitle());
        holder.setText(R.id.date, investmentSucceedReportBean.getDate());

        // Only an isConfirm value of 1 shows the confirmed icon; any other value shows the
        // to-confirm icon.
        if (investmentSucceedReportBean.getIsConfirm() == 1){
            holder.setImageResource(R.id.sign_state, R.mipmap.icon_payroll_confirmation2);
        }else {
            holder.setImageResource(R.id.sign_state, R.mipmap.icon_tocomfirm1);
        }

    }
}
