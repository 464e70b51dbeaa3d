/*
 * Binds ContractCheckFragment's three fields and sends clicks on the back row and the bill text to
 * its onViewClicked; unbind clears the fields and both listeners.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ContractCheckFragment_ViewBinding implements Unbinder {
  private ContractCheckFragment target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View backClickView;
  private View billClickView;

  @UiThread
  public ContractCheckFragment_ViewBinding(final ContractCheckFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title view is bound without a listener; loadData sets its text.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contract_check_tv_bill, "field 'contractCheckTvBill' and method 'onViewClicked'");
    target.contractCheckTvBill = Utils.castView(view, R.id.contract_check_tv_bill, "field 'contractCheckTvBill'", TextView.class);
    billClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractCheckFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.contractCheckTvBill = null;

    // Removing the listeners drops the target reference each anonymous listener captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
    billClickView.setOnClickListener(null);
    billClickView = null;
  }
}
