/*
 * Connects the four image and text fields of LoginVideoChooseFragment to its layout, and sends a
 * click on any of them through DebouncingClickListener.doClick to onViewClicked. Each of these
 * views is also kept in a field here, so unbind can detach its listener after clearing the
 * fragment's fields; unbind may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class LoginVideoChooseFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private LoginVideoChooseFragment target;

  /**
   * The four clickable views, held so unbind can remove their listeners.
   */
  private View closeView;
  private View loginView;
  private View registerView;
  private View bookView;

  @UiThread
  public LoginVideoChooseFragment_ViewBinding(LoginVideoChooseFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and castView fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.login_video_iv_close, "field 'loginVideoIvClose' and method 'onViewClicked'");
    target.loginVideoIvClose = Utils.castView(view, R.id.login_video_iv_close, "field 'loginVideoIvClose'", ImageView.class);
    closeView = view;
    // The listener captures target, so this view keeps a reference to the fragment until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_tv_login, "field 'loginVideoTvLogin' and method 'onViewClicked'");
    target.loginVideoTvLogin = Utils.castView(view, R.id.login_video_tv_login, "field 'loginVideoTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_tv_register, "field 'loginVideoTvRegister' and method 'onViewClicked'");
    target.loginVideoTvRegister = Utils.castView(view, R.id.login_video_tv_register, "field 'loginVideoTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_tv_book, "field 'loginVideoTvBook' and method 'onViewClicked'");
    target.loginVideoTvBook = Utils.castView(view, R.id.login_video_tv_book, "field 'loginVideoTvBook'", TextView.class);
    bookView = view;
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
    LoginVideoChooseFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared through the local copy, since this.target is already null.
    target.loginVideoIvClose = null;
    target.loginVideoTvLogin = null;
    target.loginVideoTvRegister = null;
    target.loginVideoTvBook = null;

    // Setting each click listener to null releases the captured fragment reference before the view
    // field itself is dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    bookView.setOnClickListener(null);
    bookView = null;
  }
}
