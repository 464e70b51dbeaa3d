/*
 * Binds the play-error dialog's two text fields and two buttons from an inflated view. Both
 * buttons are routed to the one onViewClicked(View) method, and any missing id makes the
 * constructor throw through Utils. unbind may run once: it nulls all four fields and removes both
 * click listeners.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class PlayErrorDialog_ViewBinding implements Unbinder {
  private PlayErrorDialog target;

  private View cancelView;
  private View sureView;

  @UiThread
  public PlayErrorDialog_ViewBinding(final PlayErrorDialog target, View source) {
    this.target = target;

    View view;
    // The two EditText fields are bound by type only and get no listeners, so unbind has nothing
    // to detach for them.
    target.dialogPlayErrorEtName = Utils.findRequiredViewAsType(source, R.id.dialog_play_error_et_name, "field 'dialogPlayErrorEtName'", EditText.class);
    target.dialogPlayErrorEtContent = Utils.findRequiredViewAsType(source, R.id.dialog_play_error_et_content, "field 'dialogPlayErrorEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_play_error_tv_cancel, "field 'dialogPlayErrorTvCancel' and method 'onViewClicked'");
    target.dialogPlayErrorTvCancel = Utils.castView(view, R.id.dialog_play_error_tv_cancel, "field 'dialogPlayErrorTvCancel'", TextView.class);
    // The cancel view is kept so that its listener can be removed in unbind.
    cancelView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that the dialog can tell cancel from confirm by its id.
        target.onViewClicked(v);
      }
    });
    // The confirm button is bound the same way as cancel, with its own DebouncingClickListener
    // that calls the same method.
    view = Utils.findRequiredView(source, R.id.dialog_play_error_tv_sure, "field 'dialogPlayErrorTvSure' and method 'onViewClicked'");
    target.dialogPlayErrorTvSure = Utils.castView(view, R.id.dialog_play_error_tv_sure, "field 'dialogPlayErrorTvSure'", TextView.class);
    // sureView is kept for the same reason as cancelView.
    sureView = view;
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
    PlayErrorDialog target = this.target;
    // Calling unbind again throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPlayErrorEtName = null;
    target.dialogPlayErrorEtContent = null;
    target.dialogPlayErrorTvCancel = null;
    target.dialogPlayErrorTvSure = null;

    // Both listeners are cleared before the view references are dropped, so neither button can
    // still call the dialog afterwards.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
