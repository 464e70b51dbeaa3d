/*
 * Assigns CustomerChildFragment's annotated view fields from the inflated fragment view and clears
 * them on unbind. No click listeners are set, so unbind only nulls fields, and a second unbind
 * throws because target is already null.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CustomerChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as spent.
   */
  private CustomerChildFragment target;

  @UiThread
  public CustomerChildFragment_ViewBinding(CustomerChildFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // so a layout mismatch fails while the fragment view is being bound.
    target.customerChildLlNum = Utils.findRequiredViewAsType(source, R.id.customer_child_ll_num, "field 'customerChildLlNum'", LinearLayout.class);
    target.customerChildRv = Utils.findRequiredViewAsType(source, R.id.customer_child_rv, "field 'customerChildRv'", RecyclerView.class);
    target.customerChildSrl = Utils.findRequiredViewAsType(source, R.id.customer_child_srl, "field 'customerChildSrl'", SmartRefreshLayout.class);
    target.customerChildTvNum = Utils.findRequiredViewAsType(source, R.id.customer_child_tv_num, "field 'customerChildTvNum'", TextView.class);
    target.customerChildIvNone = Utils.findRequiredViewAsType(source, R.id.customer_child_iv_none, "field 'customerChildIvNone'", ImageView.class);
    target.customerChildIvNew = Utils.findRequiredViewAsType(source, R.id.customer_child_iv_new, "field 'customerChildIvNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the fragment's view is gone, while the
    // fragment itself may live on.
    target.customerChildLlNum = null;
    target.customerChildRv = null;
    target.customerChildSrl = null;
    target.customerChildTvNum = null;
    target.customerChildIvNone = null;
    target.customerChildIvNew = null;
  }
}
