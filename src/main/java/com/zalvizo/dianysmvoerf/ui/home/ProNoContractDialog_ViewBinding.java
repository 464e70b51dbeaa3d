/*
 * Binds ProNoContractDialog's sure image both as a field and as the click source that calls
 * onViewClicked, and clears both in unbind. Because one view serves both uses, it is looked up
 * once and then cast.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProNoContractDialog_ViewBinding implements Unbinder {
  private ProNoContractDialog target;

  private View methodView;

  @UiThread
  public ProNoContractDialog_ViewBinding(ProNoContractDialog target, View source) {
    this.target = target;

    View methodView;
    methodView = Utils.findRequiredView(source, R.id.dialog_pro_no_contract_iv_sure, "field 'dialogProNoContractIvSure' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the dialog's
    // field.
    target.dialogProNoContractIvSure = Utils.castView(methodView, R.id.dialog_pro_no_contract_iv_sure, "field 'dialogProNoContractIvSure'", ImageView.class);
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
    // The local copy lets this.target be nulled first while the dialog's field is still cleared
    // through it. A second unbind sees null and throws.
    ProNoContractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogProNoContractIvSure = null;

    // Removing the listener stops later clicks from reaching a dialog whose bindings are cleared.
    methodView.setOnClickListener(null);
    methodView = null;
  }
}
