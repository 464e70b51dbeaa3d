package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ContractRefuseFragment_ViewBinding implements Unbinder {
    private ContractRefuseFragment target;

    @UiThread
    public ContractRefuseFragment_ViewBinding(ContractRefuseFragment target, View source) {
        this.target = target;

        target.contractRefuseRv = Utils.findRequiredViewAsType(source, R.id.contract_refuse_rv, "field 'contractRefuseRv'", RecyclerView.class);
        target.contractRefuseSrl = Utils.findRequiredViewAsType(source, R.id.contract_refuse_srl, "field 'contractRefuseSrl'", SmartRefreshLayout.class);
        target.contractRefuseIvNone = Utils.findRequiredViewAsType(source, R.id.contract_refuse_iv_none, "field 'contractRefuseIvNone'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractRefuseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contractRefuseRv = null;
        target.contractRefuseSrl = null;
        target.contractRefuseIvNone = null;

    }
}
