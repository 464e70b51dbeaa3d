/*
 * Connects MineCouponFragment's three view fields to views in an inflated layout, and disconnects
 * them again. The constructor looks up each id in source and casts it to the field's type. The
 * quoted field name appears in the error if a view is missing or has the wrong type. unbind nulls
 * those fields and drops the target.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineCouponFragment_ViewBinding implements Unbinder {
    private MineCouponFragment target;

    @UiThread
    public MineCouponFragment_ViewBinding(MineCouponFragment target, View source) {
        this.target = target;

        target.mineCouponRv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_rv, "field 'mineCouponRv'", RecyclerView.class);
        target.mineCouponSrl = Utils.findRequiredViewAsType(source, R.id.mine_coupon_srl, "field 'mineCouponSrl'", SmartRefreshLayout.class);
        target.mineCouponLlNone = Utils.findRequiredViewAsType(source, R.id.mine_coupon_ll_none, "field 'mineCouponLlNone'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call fails on the check above rather than
        // touching the fragment again.
        this.target = null;

        target.mineCouponRv = null;
        target.mineCouponSrl = null;
        target.mineCouponLlNone = null;

    }
}
