/*
 * Binds the episode dialog's close image and grid from an inflated view and routes close clicks to
 * onViewClicked. The constructor throws through Utils if either id is missing from the source.
 * unbind reverses the binding exactly once: it nulls both fields and removes the click listener.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class EpsiodeDialog_ViewBinding implements Unbinder {
  private EpsiodeDialog target;

  private View closeView;

  @UiThread
  public EpsiodeDialog_ViewBinding(final EpsiodeDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.dialog_epsiode_close_iv, "field 'dialogEpsiodeCloseIv' and method 'onViewClicked'");
    target.dialogEpsiodeCloseIv = Utils.castView(view, R.id.dialog_epsiode_close_iv, "field 'dialogEpsiodeCloseIv'", ImageView.class);
    // The view is kept so that unbind can detach its listener later.
    closeView = view;
    // The click is wrapped in a DebouncingClickListener, whose doClick forwards to the dialog.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dialogEpsiodeRv = Utils.findRequiredViewAsType(source, R.id.dialog_epsiode_rv, "field 'dialogEpsiodeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpsiodeDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogEpsiodeCloseIv = null;
    target.dialogEpsiodeRv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
