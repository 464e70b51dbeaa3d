/*
 * Binds the transfer-result layout's views to the fragment's fields and routes clicks on the back
 * area to the fragment's no-argument onViewClicked. The constructor looks up each view by id with
 * the type its field needs. Only the back view gets a listener, so it alone is kept in backView.
 * unbind clears every bound field on the target and detaches that listener, and it can run only
 * once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingOnClickListener;
import unnamed.Utils;

public class ContractTransferResultFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its guard against a second call.
   */
  private ContractTransferResultFragment target;

  /**
   * Kept only so that unbind can remove the back listener.
   */
  private View backView;

  @UiThread
  public ContractTransferResultFragment_ViewBinding(final ContractTransferResultFragment target,
      View source) {
    this.target = target;

    // Each description string names the fragment field that the view fills.
    target.contractResultTvPayWay = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_pay_way, "field 'contractResultTvPayWay'", TextView.class);
    target.contractResultTvPayShouldMoney = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_pay_should_money, "field 'contractResultTvPayShouldMoney'", TextView.class);
    target.contractResultTvPayLessMoney = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_pay_less_money, "field 'contractResultTvPayLessMoney'", TextView.class);
    target.contractResultTvPayTrueMoney = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_pay_true_money, "field 'contractResultTvPayTrueMoney'", TextView.class);
    target.contractPayResultLlInfo = Utils.findRequiredViewAsType(source, R.id.contract_pay_result_ll_info, "field 'contractPayResultLlInfo'", LinearLayout.class);
    target.contractResultTvPayStatus = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_pay_status, "field 'contractResultTvPayStatus'", TextView.class);
    target.contractResultTvKefu = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_kefu, "field 'contractResultTvKefu'", TextView.class);
    View view;
    // Looked up untyped first, because the same view is both cast into commonBackLl and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded; the fragment's back action does not need it.
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.contractPayResultLlTitle = Utils.findRequiredViewAsType(source, R.id.contract_pay_result_ll_title, "field 'contractPayResultLlTitle'", LinearLayout.class);
    target.contractResultTvContractCode = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_contract_code, "field 'contractResultTvContractCode'", TextView.class);
    target.contractResultTvBillCode = Utils.findRequiredViewAsType(source, R.id.contract_result_tv_bill_code, "field 'contractResultTvBillCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTransferResultFragment target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractResultTvPayWay = null;
    target.contractResultTvPayShouldMoney = null;
    target.contractResultTvPayLessMoney = null;
    target.contractResultTvPayTrueMoney = null;
    target.contractPayResultLlInfo = null;
    target.contractResultTvPayStatus = null;
    target.contractResultTvKefu = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.contractPayResultLlTitle = null;
    target.contractResultTvContractCode = null;
    target.contractResultTvBillCode = null;

    // Detaching the listener stops a click from reaching a fragment whose fields are already null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
