/*
 * Binds the views of the contract detail layout to the fragment's fields. Clicks on four of them
 * (back, submit, re-submit and re-mail) go to the fragment's onViewClicked(View), which receives
 * the clicked view so one handler can tell them apart. The constructor finds each view by id and
 * casts it where the field has a narrower type. It keeps each clickable view in its own field so
 * that unbind can remove its listener later. unbind clears the target's view fields and those
 * listeners, and can succeed only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.tencent.smtt.sdk.WebView;

import unnamed.DebouncingOnClickListener;
import unnamed.Utils;

public class ContractSucDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which marks the binding as cleared.
   */
  private ContractSucDetailFragment target;

  /**
   * These four view fields exist only so that unbind can detach their click listeners; backView
   * holds common_back_ll.
   */
  private View backView;

  private View submitView;

  private View reSubmitView;

  private View reMailView;

  @UiThread
  public ContractSucDetailFragment_ViewBinding(final ContractSucDetailFragment target,
      View source) {
    this.target = target;

    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    // The description string names the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each handler forwards the clicked view itself, so onViewClicked can branch on which
        // button fired.
        target.onViewClicked(v);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.contactSucWb = Utils.findRequiredViewAsType(source, R.id.contact_suc_wb, "field 'contactSucWb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.contact_suc_tv_submit, "field 'contactSucTvSubmit' and method 'onViewClicked'");
    target.contactSucTvSubmit = Utils.castView(view, R.id.contact_suc_tv_submit, "field 'contactSucTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contactSucLlWait = Utils.findRequiredViewAsType(source, R.id.contact_suc_ll_wait, "field 'contactSucLlWait'", LinearLayout.class);
    target.contactSucLlMail = Utils.findRequiredViewAsType(source, R.id.contact_suc_ll_mail, "field 'contactSucLlMail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_suc_tv_re_submit, "field 'contactSucTvReSubmit' and method 'onViewClicked'");
    target.contactSucTvReSubmit = Utils.castView(view, R.id.contact_suc_tv_re_submit, "field 'contactSucTvReSubmit'", TextView.class);
    reSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contactSucLlReMail = Utils.findRequiredViewAsType(source, R.id.contact_suc_ll_re_mail, "field 'contactSucLlReMail'", LinearLayout.class);
    target.contactSucHead = Utils.findRequiredViewAsType(source, R.id.contact_suc_head, "field 'contactSucHead'", RelativeLayout.class);
    target.contactSucTvMailNum = Utils.findRequiredViewAsType(source, R.id.contact_suc_tv_mail_num, "field 'contactSucTvMailNum'", TextView.class);
    target.contactSucTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.contact_suc_tv_refuse_reason, "field 'contactSucTvRefuseReason'", TextView.class);
    // This view has no field on the fragment; only its click is bound, so reMailView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.contact_suc_tv_re_mail, "method 'onViewClicked'");
    reMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractSucDetailFragment target = this.target;
    // A second unbind finds target null and throws, because the fields and listeners were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the guard above.
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.contactSucWb = null;
    target.contactSucTvSubmit = null;
    target.contactSucLlWait = null;
    target.contactSucLlMail = null;
    target.contactSucTvReSubmit = null;
    target.contactSucLlReMail = null;
    target.contactSucHead = null;
    target.contactSucTvMailNum = null;
    target.contactSucTvRefuseReason = null;

    // Removing the listeners stops the views from calling back into a fragment that is no longer
    // bound, and dropping the references releases this binding's hold on the views.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    reSubmitView.setOnClickListener(null);
    reSubmitView = null;
    reMailView.setOnClickListener(null);
    reMailView = null;
  }
}
