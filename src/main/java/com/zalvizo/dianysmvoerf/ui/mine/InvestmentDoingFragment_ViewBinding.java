/*
 * Looks up the three views of InvestmentDoingFragment by id, checks each one's type, and stores
 * them in the fragment's fields; unbind clears them again and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InvestmentDoingFragment_ViewBinding implements Unbinder {
    private InvestmentDoingFragment target;
    /**
     * Each lookup throws when the id is absent from source or the view is not of the expected
     * class; the quoted text names the field in that error.
     */
    @UiThread
    public InvestmentDoingFragment_ViewBinding(InvestmentDoingFragment target, View source) {
        this.target = target;
        target.investProDoingRv = Utils.findRequiredViewAsType(source, R.id.invest_pro_doing_rv, "field 'investProDoingRv'", RecyclerView.class);
        target.investProDoingSrl = Utils.findRequiredViewAsType(source, R.id.invest_pro_doing_srl, "field 'investProDoingSrl'", SmartRefreshLayout.class);
        target.investProDoingLlNone = Utils.findRequiredViewAsType(source, R.id.invest_pro_doing_ll_none, "field 'investProDoingLlNone'", LinearLayout.class);
    }

    /**
     * Drops the target reference before nulling the fragment's fields, so a second call finds it
     * null and throws instead of touching the fragment again.
     */
    @Override
    @CallSuper
    public void unbind() {
        InvestmentDoingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.investProDoingRv = null;
        target.investProDoingSrl = null;
        target.investProDoingLlNone = null;
    }
}
