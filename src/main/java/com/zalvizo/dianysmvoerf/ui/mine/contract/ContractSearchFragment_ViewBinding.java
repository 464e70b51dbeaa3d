package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ContractSearchFragment_ViewBinding implements Unbinder {
    private ContractSearchFragment target;

    private View clearView;

    @UiThread
    public ContractSearchFragment_ViewBinding(final ContractSearchFragment target, View source) {
        this.target = target;

        View view;
        target.contractSearchEtContent = Utils.findRequiredViewAsType(source, R.id.contract_search_et_content, "field 'contractSearchEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.contract_search_iv_clear, "field 'contractSearchIvClear' and method 'onViewClicked'");
        target.contractSearchIvClear = Utils.castView(view, R.id.contract_search_iv_clear, "field 'contractSearchIvClear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.contractSearchRvCode = Utils.findRequiredViewAsType(source, R.id.contract_search_rv_code, "field 'contractSearchRvCode'", RecyclerView.class);
        target.contractSearchTvNone = Utils.findRequiredViewAsType(source, R.id.contract_search_tv_none, "field 'contractSearchTvNone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contractSearchEtContent = null;
        target.contractSearchIvClear = null;
        target.contractSearchRvCode = null;
        target.contractSearchTvNone = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
