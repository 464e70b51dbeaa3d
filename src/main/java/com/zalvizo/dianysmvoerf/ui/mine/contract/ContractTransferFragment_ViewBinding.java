/*
 * Binds the transfer layout's views to the fragment's fields and routes clicks on the next button
 * to the fragment's no-argument onViewClicked. The constructor keeps the next view in nextView so
 * that unbind can detach its listener. unbind clears the fields and that listener, and throws if
 * the binding was already cleared.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingOnClickListener;
import unnamed.Utils;

public class ContractTransferFragment_ViewBinding implements Unbinder {
  private ContractTransferFragment target;

  /**
   * The only clickable view, kept solely so unbind can detach its listener.
   */
  private View nextView;

  @UiThread
  public ContractTransferFragment_ViewBinding(final ContractTransferFragment target,
      View source) {
    this.target = target;

    target.contractTransferTvCode = Utils.findRequiredViewAsType(source, R.id.contract_transfer_tv_code, "field 'contractTransferTvCode'", TextView.class);
    target.contractTransferTvTag = Utils.findRequiredViewAsType(source, R.id.contract_transfer_tv_tag, "field 'contractTransferTvTag'", TextView.class);
    target.contractTransferEtContent = Utils.findRequiredViewAsType(source, R.id.contract_transfer_et_content, "field 'contractTransferEtContent'", EditText.class);
    View view;
    // Looked up once, then cast into the field and given the click listener, because it is both a
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.contract_transfer_tv_next, "field 'contractTransferTvNext' and method 'onViewClicked'");
    target.contractTransferTvNext = Utils.castView(view, R.id.contract_transfer_tv_next, "field 'contractTransferTvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded, since the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.contractTransferTvCodeNotice = Utils.findRequiredViewAsType(source, R.id.contract_transfer_tv_code_notice, "field 'contractTransferTvCodeNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTransferFragment target = this.target;
    // target doubles as the still-bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractTransferTvCode = null;
    target.contractTransferTvTag = null;
    target.contractTransferEtContent = null;
    target.contractTransferTvNext = null;
    target.contractTransferTvCodeNotice = null;

    // Detaching the listener stops a late click from reaching a fragment whose fields are now
    // null.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
