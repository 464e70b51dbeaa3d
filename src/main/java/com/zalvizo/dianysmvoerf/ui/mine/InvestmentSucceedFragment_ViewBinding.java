/*
 * Looks up the list, refresh layout and placeholder of InvestmentSucceedFragment by id, checks
 * each one's type and stores them in the fragment; unbind nulls them again.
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

public class InvestmentSucceedFragment_ViewBinding implements Unbinder {
    private InvestmentSucceedFragment target;
    /**
     * A missing id or a wrong view class makes the lookup throw; the quoted string names the field
     * in that message.
     */
    @UiThread
    public InvestmentSucceedFragment_ViewBinding(InvestmentSucceedFragment target, View source) {
        this.target = target;
        target.investProSucceedRv = Utils.findRequiredViewAsType(source, R.id.invest_pro_succeed_rv, "field 'investProSucceedRv'", RecyclerView.class);
        target.investProSucceedSrl = Utils.findRequiredViewAsType(source, R.id.invest_pro_succeed_srl, "field 'investProSucceedSrl'", SmartRefreshLayout.class);
        target.investProSucceedLlNone = Utils.findRequiredViewAsType(source, R.id.invest_pro_succeed_ll_none, "field 'investProSucceedLlNone'", LinearLayout.class);
    }

    /**
     * Nulls its own target reference before the fragment's fields, so calling unbind twice throws
     * rather than repeating the work.
     */
    @Override
    @CallSuper
    public void unbind() {
        InvestmentSucceedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.investProSucceedRv = null;
        target.investProSucceedSrl = null;
        target.investProSucceedLlNone = null;
    }
}
