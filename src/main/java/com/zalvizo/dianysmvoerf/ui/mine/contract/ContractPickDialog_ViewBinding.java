package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ContractPickDialog_ViewBinding implements Unbinder {
    private ContractPickDialog target;

    private View cancelView;
    private View sureView;

    @UiThread
    public ContractPickDialog_ViewBinding(final ContractPickDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_contract_pick_tv_cancel, "field 'dialogContractPickTvCancel' and method 'onViewClicked'");
        target.dialogContractPickTvCancel = Utils.castView(view, R.id.dialog_contract_pick_tv_cancel, "field 'dialogContractPickTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_contract_pick_tv_sure, "field 'dialogContractPickTvSure' and method 'onViewClicked'");
        target.dialogContractPickTvSure = Utils.castView(view, R.id.dialog_contract_pick_tv_sure, "field 'dialogContractPickTvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dialogContractPickWvYear = Utils.findRequiredViewAsType(source, R.id.dialog_contract_pick_wv_year, "field 'dialogContractPickWvYear'", WheelViewPick.class);
        target.dialogContractPickWvMonth = Utils.findRequiredViewAsType(source, R.id.dialog_contract_pick_wv_month, "field 'dialogContractPickWvMonth'", WheelViewPick.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractPickDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogContractPickTvCancel = null;
        target.dialogContractPickTvSure = null;
        target.dialogContractPickWvYear = null;
        target.dialogContractPickWvMonth = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
