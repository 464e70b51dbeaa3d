/*
 * Wires ContractBillChildFragment's annotated fields to the views under source and sends clicks on
 * the time text and the fold icon to its onViewClicked. The constructor looks up every view and
 * fails if one is missing or has the wrong type. unbind reverses the binding, clearing the fields
 * and both click listeners.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ContractBillChildFragment_ViewBinding implements Unbinder {
  private ContractBillChildFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View timeClickView;
  private View foldClickView;

  @UiThread
  public ContractBillChildFragment_ViewBinding(final ContractBillChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error raised when the id is absent from the
    // layout or the view has another type.
    target.contractBillRv = Utils.findRequiredViewAsType(source, R.id.contract_bill_rv, "field 'contractBillRv'", RecyclerView.class);
    target.contractBillSrl = Utils.findRequiredViewAsType(source, R.id.contract_bill_srl, "field 'contractBillSrl'", SmartRefreshLayout.class);
    target.contractBillNone = Utils.findRequiredViewAsType(source, R.id.contract_bill_none, "field 'contractBillNone'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast for the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.contract_bill_tv_time, "field 'contractBillTvTime' and method 'onViewClicked'");
    target.contractBillTvTime = Utils.castView(view, R.id.contract_bill_tv_time, "field 'contractBillTvTime'", TextView.class);
    timeClickView = view;
    // Both listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field; no listener is set on it.
    target.contractBillLlTime = Utils.findRequiredViewAsType(source, R.id.contract_bill_ll_time, "field 'contractBillLlTime'", LinearLayout.class);
    target.contractBillTvNum = Utils.findRequiredViewAsType(source, R.id.contract_bill_tv_num, "field 'contractBillTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contract_bill_iv_fold, "field 'contractBillIvFold' and method 'onViewClicked'");
    target.contractBillIvFold = Utils.castView(view, R.id.contract_bill_iv_fold, "field 'contractBillIvFold'", ImageView.class);
    foldClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contractBillRelTop = Utils.findRequiredViewAsType(source, R.id.contract_bill_rel_top, "field 'contractBillRelTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractBillChildFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractBillRv = null;
    target.contractBillSrl = null;
    target.contractBillNone = null;
    target.contractBillTvTime = null;
    target.contractBillLlTime = null;
    target.contractBillTvNum = null;
    target.contractBillIvFold = null;
    target.contractBillRelTop = null;

    // Removing the listeners drops the target reference each anonymous listener captured.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    foldClickView.setOnClickListener(null);
    foldClickView = null;
  }
}
