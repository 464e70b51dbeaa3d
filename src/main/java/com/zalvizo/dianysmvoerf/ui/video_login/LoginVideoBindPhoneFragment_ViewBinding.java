/*
 * Connects LoginVideoBindPhoneFragment to the views of its inflated layout, and unbind undoes that
 * connection. The constructor looks up each view by id, casts it into the matching fragment field,
 * and attaches listeners that forward to the fragment. Clicks pass through
 * DebouncingClickListener.doClick to onViewClicked, focus changes go to the two focus methods, and
 * the captcha watcher's afterTextChanged goes to onCaptchaAfterTextChanged. Every view that gets a
 * listener is also kept in a field here, so unbind can detach it after clearing the fragment's
 * fields. The constructor runs on the UI thread, and unbind may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class LoginVideoBindPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LoginVideoBindPhoneFragment target;

  /**
   * Views holding listeners, kept so unbind can detach them even though it nulls the fragment's
   * own fields first.
   */
  private View commonBackLlView;
  private View phoneEditView;
  private View clearPhoneView;
  private View captchaEditView;
  /**
   * removeTextChangedListener needs the same watcher instance, so it is held here.
   */
  private TextWatcher captchaWatcher;
  private View clearCaptchaView;
  private View getCaptchaView;
  private View wrongView;
  private View sureView;

  @UiThread
  public LoginVideoBindPhoneFragment_ViewBinding(LoginVideoBindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts the description in its message;
    // castView then checks the type named in its last argument.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    // Each anonymous listener captures target, so the fragment stays reachable from its views
    // until unbind detaches them.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is optional: if the layout lacks the id, the field is set to null instead of
    // throwing.
    target.commonBackTvTitle = Utils.findOptionalViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_video_bind_et_phone, "field 'loginVideoBindEtPhone' and method 'onPhoneFocusChanged'");
    target.loginVideoBindEtPhone = Utils.castView(view, R.id.login_video_bind_et_phone, "field 'loginVideoBindEtPhone'", EditText.class);
    phoneEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPhoneFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_bind_iv_clear_phone, "field 'loginVideoBindIvClearPhone' and method 'onViewClicked'");
    target.loginVideoBindIvClearPhone = Utils.castView(view, R.id.login_video_bind_iv_clear_phone, "field 'loginVideoBindIvClearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A field declared as a plain View needs no cast; it carries no listener, so it is not kept
    // for unbind.
    target.registerVideoSurePhoneLine = Utils.findRequiredView(source, R.id.register_sure_phone_line, "field 'registerVideoSurePhoneLine'");
    // The captcha field gets both a focus listener and a text watcher, so its description names
    // two methods.
    view = Utils.findRequiredView(source, R.id.login_video_bind_et_captcha, "field 'loginVideoBindEtCaptcha', method 'onCaptchaFocusChanged', and method 'onCaptchaAfterTextChanged'");
    target.loginVideoBindEtCaptcha = Utils.castView(view, R.id.login_video_bind_et_captcha, "field 'loginVideoBindEtCaptcha'", EditText.class);
    captchaEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCaptchaFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on the
    // fragment method; the other two callbacks do nothing.
    captchaWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onCaptchaAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(captchaWatcher);
    view = Utils.findRequiredView(source, R.id.login_video_bind_iv_clear_captcha, "field 'loginVideoBindIvClearCaptcha' and method 'onViewClicked'");
    target.loginVideoBindIvClearCaptcha = Utils.castView(view, R.id.login_video_bind_iv_clear_captcha, "field 'loginVideoBindIvClearCaptcha'", ImageView.class);
    clearCaptchaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_bind_tv_get_captcha, "field 'loginVideoBindTvGetCaptcha' and method 'onViewClicked'");
    target.loginVideoBindTvGetCaptcha = Utils.castView(view, R.id.login_video_bind_tv_get_captcha, "field 'loginVideoBindTvGetCaptcha'", TextView.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Optional like the title and without a listener, so it is left null when the layout lacks it.
    target.loginVideoBindLlCaptcha = Utils.findOptionalViewAsType(source, R.id.login_video_bind_ll_captcha, "field 'loginVideoBindLlCaptcha'", LinearLayout.class);
    target.registerVideoSureCaptchaLine = Utils.findRequiredView(source, R.id.register_sure_captcha_line, "field 'registerVideoSureCaptchaLine'");
    view = Utils.findRequiredView(source, R.id.login_video_bind_tv_wrong, "field 'loginVideoBindTvWrong' and method 'onViewClicked'");
    target.loginVideoBindTvWrong = Utils.castView(view, R.id.login_video_bind_tv_wrong, "field 'loginVideoBindTvWrong'", TextView.class);
    wrongView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_bind_tv_sure, "field 'loginVideoBindTvSure' and method 'onViewClicked'");
    target.loginVideoBindTvSure = Utils.castView(view, R.id.login_video_bind_tv_sure, "field 'loginVideoBindTvSure'", TextView.class);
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
    LoginVideoBindPhoneFragment target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first, and the local copy of target keeps the fragment
    // reachable for this step after this.target is nulled.
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.loginVideoBindEtPhone = null;
    target.loginVideoBindIvClearPhone = null;
    target.registerVideoSurePhoneLine = null;
    target.loginVideoBindEtCaptcha = null;
    target.loginVideoBindIvClearCaptcha = null;
    target.loginVideoBindTvGetCaptcha = null;
    target.loginVideoBindLlCaptcha = null;
    target.registerVideoSureCaptchaLine = null;
    target.loginVideoBindTvWrong = null;
    target.loginVideoBindTvSure = null;

    // Passing null drops the debounced listener and with it that view's reference to the fragment.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
    phoneEditView.setOnFocusChangeListener(null);
    phoneEditView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    // The captcha field loses both of its listeners, and the watcher is removed before its field
    // is nulled because removal needs that instance.
    captchaEditView.setOnFocusChangeListener(null);
    ((TextView) captchaEditView).removeTextChangedListener(captchaWatcher);
    captchaWatcher = null;
    captchaEditView = null;
    clearCaptchaView.setOnClickListener(null);
    clearCaptchaView = null;
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    wrongView.setOnClickListener(null);
    wrongView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
