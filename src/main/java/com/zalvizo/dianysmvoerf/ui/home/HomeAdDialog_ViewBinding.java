/*
 * Connects HomeAdDialog's two image fields to the inflated dialog layout and sends clicks on both
 * to onViewClicked(View), which tells them apart by id. The views are also kept in their own
 * fields, so unbind can detach the listeners after nulling the target's fields. A second unbind
 * throws IllegalStateException.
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

public class HomeAdDialog_ViewBinding implements Unbinder {
  private HomeAdDialog target;

  private View viewDialogHomeAdIvPic;

  private View viewDialogHomeAdIvClose;

  @UiThread
  public HomeAdDialog_ViewBinding(final HomeAdDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_home_ad_iv_pic, "field 'dialogHomeAdIvPic' and method 'onViewClicked'");
    target.dialogHomeAdIvPic = Utils.castView(view, R.id.dialog_home_ad_iv_pic, "field 'dialogHomeAdIvPic'", ImageView.class);
    viewDialogHomeAdIvPic = view;
    // Both listeners pass on the clicked view, so one handler method serves both the picture and
    // the close button.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_home_ad_iv_close, "field 'dialogHomeAdIvClose' and method 'onViewClicked'");
    target.dialogHomeAdIvClose = Utils.castView(view, R.id.dialog_home_ad_iv_close, "field 'dialogHomeAdIvClose'", ImageView.class);
    viewDialogHomeAdIvClose = view;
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
    HomeAdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogHomeAdIvPic = null;
    target.dialogHomeAdIvClose = null;

    // Detaching the listeners drops the references to target that the anonymous listeners hold in
    // these views.
    viewDialogHomeAdIvPic.setOnClickListener(null);
    viewDialogHomeAdIvPic = null;
    viewDialogHomeAdIvClose.setOnClickListener(null);
    viewDialogHomeAdIvClose = null;
  }
}
