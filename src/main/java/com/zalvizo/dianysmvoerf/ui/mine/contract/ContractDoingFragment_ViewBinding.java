/*
 * Fills the recycler view, refresh layout and empty image of ContractDoingFragment from its
 * layout, and clears them in unbind. None of these views has a click handler, so no views are kept
 * for listener removal.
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

public class ContractDoingFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second call then throws IllegalStateException.
     */
    private ContractDoingFragment target;

    @UiThread
    public ContractDoingFragment_ViewBinding(ContractDoingFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view is of
        // another type.
        target.contractDoingRv = Utils.findRequiredViewAsType(source, R.id.contract_doing_rv, "field 'contractDoingRv'", RecyclerView.class);
        target.contractDoingSrl = Utils.findRequiredViewAsType(source, R.id.contract_doing_srl, "field 'contractDoingSrl'", SmartRefreshLayout.class);
        target.contractDoingIvNone = Utils.findRequiredViewAsType(source, R.id.contract_doing_iv_none, "field 'contractDoingIvNone'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractDoingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat unbind fail at the check above.
        this.target = null;

        target.contractDoingRv = null;
        target.contractDoingSrl = null;
        target.contractDoingIvNone = null;
    }
}
