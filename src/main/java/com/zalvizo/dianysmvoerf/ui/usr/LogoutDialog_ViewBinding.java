/*
 * Binds LogoutDialog's two TextView fields from a source view and wires the sure button's click to
 * onViewClicked through a DebouncingClickListener. unbind undoes this once: it clears the target's
 * fields and removes the listener. A second call to unbind throws IllegalStateException.
 */
package com.zalvizo.dianysmvoerf.ui.usr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View sureView;

  @UiThread
  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    target.dialogLogoutTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_logout_tv_content, "field 'dialogLogoutTvContent'", TextView.class);
    // The sure view is looked up once and used both as the field value and as the click source.
    View view = Utils.findRequiredView(source, R.id.dialog_logout_tv_sure, "field 'dialogLogoutTvSure' and method 'onViewClicked'");
    target.dialogLogoutTvSure = Utils.castView(view, R.id.dialog_logout_tv_sure, "field 'dialogLogoutTvSure'", TextView.class);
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
    LogoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.dialogLogoutTvContent = null;
    target.dialogLogoutTvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
