/*
 * Connects a CaptchaWrongDialog to its inflated layout. The constructor looks up the OK view by
 * id, stores it in the dialog's field as a TextView, and routes its clicks through a
 * DebouncingClickListener to onViewClicked. The view is also kept here so unbind can remove that
 * listener and drop both references.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CaptchaWrongDialog_ViewBinding implements Unbinder {
  private CaptchaWrongDialog target;

  private View dialogCaptchaWrongTvOkView;

  @UiThread
  public CaptchaWrongDialog_ViewBinding(final CaptchaWrongDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.dialog_captcha_wrong_tv_ok, "field 'dialogCaptchaWrongTvOk' and method 'onViewClicked'");
    target.dialogCaptchaWrongTvOk = Utils.castView(view, R.id.dialog_captcha_wrong_tv_ok, "field 'dialogCaptchaWrongTvOk'", TextView.class);
    dialogCaptchaWrongTvOkView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final CaptchaWrongDialog target = this.target;
    // target is set to null first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCaptchaWrongTvOk = null;

    dialogCaptchaWrongTvOkView.setOnClickListener(null);
    dialogCaptchaWrongTvOkView = null;
  }
}
