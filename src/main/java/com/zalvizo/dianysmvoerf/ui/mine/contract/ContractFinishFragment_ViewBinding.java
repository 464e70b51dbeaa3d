/*
 * Fills the recycler view, refresh layout and empty image of ContractFinishFragment from its
 * layout, and sets them to null again in unbind. No click handlers are attached here, so no views
 * are kept for listener removal.
 */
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

public class ContractFinishFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second call then throws IllegalStateException.
     */
    private ContractFinishFragment target;

    @UiThread
    public ContractFinishFragment_ViewBinding(ContractFinishFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view is of
        // another type.
        target.contractFinishRv = Utils.findRequiredViewAsType(source, R.id.contract_finish_rv, "field 'contractFinishRv'", RecyclerView.class);
        target.contractFinishSrl = Utils.findRequiredViewAsType(source, R.id.contract_finish_srl, "field 'contractFinishSrl'", SmartRefreshLayout.class);
        target.contractFinishIvNone = Utils.findRequiredViewAsType(source, R.id.contract_finish_iv_none, "field 'contractFinishIvNone'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractFinishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat unbind fail at the check above.
        this.target = null;

        target.contractFinishRv = null;
        target.contractFinishSrl = null;
        target.contractFinishIvNone = null;
    }
}
