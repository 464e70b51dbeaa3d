/*
 * Connects ContractBillFragment's seven annotated fields to the views under source and routes
 * clicks on five of them (the back row, the three tab labels and the service icon) to its single
 * onViewClicked. The constructor requires every view to be present with the declared type. unbind
 * clears the fields and removes the five listeners it set.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ContractBillFragment_ViewBinding implements Unbinder {
  private ContractBillFragment target;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener.
   */
  private View backClickView;
  private View allClickView;
  private View doingClickView;
  private View succeedClickView;
  private View kefuClickView;

  @UiThread
  public ContractBillFragment_ViewBinding(final ContractBillFragment target, View source) {
    this.target = target;

    View view;
    // commonStatus is taken as a plain View, with no cast and no listener.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // Each clickable view is fetched untyped, stored for unbind, cast for the field and then given
    // a listener; the same four steps repeat for all five.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backClickView = view;
    // The anonymous listener holds target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_bill_tv_all, "field 'contractBillTvAll' and method 'onViewClicked'");
    target.contractBillTvAll = Utils.castView(view, R.id.contract_bill_tv_all, "field 'contractBillTvAll'", TextView.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_bill_tv_doing, "field 'contractBillTvDoing' and method 'onViewClicked'");
    target.contractBillTvDoing = Utils.castView(view, R.id.contract_bill_tv_doing, "field 'contractBillTvDoing'", TextView.class);
    doingClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_bill_succeed, "field 'contractBillSucceed' and method 'onViewClicked'");
    target.contractBillSucceed = Utils.castView(view, R.id.contract_bill_succeed, "field 'contractBillSucceed'", TextView.class);
    succeedClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_bill_iv_kefu, "field 'contractBillIvKefu' and method 'onViewClicked'");
    target.contractBillIvKefu = Utils.castView(view, R.id.contract_bill_iv_kefu, "field 'contractBillIvKefu'", ImageView.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ViewPager is the last required lookup, so if its id is missing the bind fails after the
    // five listeners above are already set.
    target.contractBillVpContent = Utils.findRequiredViewAsType(source, R.id.contract_bill_vp_content, "field 'contractBillVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractBillFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled through the local copy of target, which stays valid after this.target
    // is cleared.
    target.commonStatus = null;
    target.commonBackLl = null;
    target.contractBillTvAll = null;
    target.contractBillTvDoing = null;
    target.contractBillSucceed = null;
    target.contractBillIvKefu = null;
    target.contractBillVpContent = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    doingClickView.setOnClickListener(null);
    doingClickView = null;
    succeedClickView.setOnClickListener(null);
    succeedClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
  }
}
