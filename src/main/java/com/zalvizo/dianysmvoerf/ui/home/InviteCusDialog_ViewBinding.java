/*
 * Wires a click on one view of InviteCusDialog's layout to its onViewClicked method and removes
 * that wiring in unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class InviteCusDialog_ViewBinding implements Unbinder {
  private InviteCusDialog target;

  private View methodView;

  @UiThread
  public InviteCusDialog_ViewBinding(InviteCusDialog target, View source) {
    this.target = target;

    View methodView;
    // The description string names the bound method. Butterknife puts it in the error it raises
    // when source has no view with this id.
    methodView = Utils.findRequiredView(source, 2131821314, "method 'onViewClicked'");
    this.methodView = methodView;
    methodView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    methodView.setOnClickListener(null);
    methodView = null;
  }
}
