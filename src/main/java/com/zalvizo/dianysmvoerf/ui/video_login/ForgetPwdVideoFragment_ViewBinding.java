/*
 * Binds the views of a forgot-password layout to fields on a ForgetPwdVideoFragment, routes their
 * events to the fragment's handler methods, and undoes all of it in unbind. The constructor finds
 * each view by resource id under the given source view, casts it to the field's widget type and
 * stores it on the target. Clickable views forward to onViewClicked, the four text fields forward
 * focus changes, and the captcha and both password fields also forward afterTextChanged. Views
 * that carry listeners are also kept in this object's own fields so that unbind can detach them,
 * and unbind may run only once.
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

public class ForgetPwdVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that it is being called a second time.
   */
  private ForgetPwdVideoFragment target;
  /**
   * The view fields below are kept only so unbind can remove the listeners the constructor
   * attached; views that get no listener, such as the title or the separator lines, are never
   * stored here.
   */
  private View commonBackLlView;
  private View etPhoneView;
  private View clearPhoneView;
  private View etCaptchaView;
  /**
   * Each watcher is held so unbind can pass the very same instance to removeTextChangedListener; a
   * newly built watcher would not match the one that is attached.
   */
  private TextWatcher captchaWatcher;
  private View clearCaptchaView;
  private View getCaptchaView;
  private View etPwdView;
  private TextWatcher pwdWatcher;
  private View clearPwdView;
  private View etRepwdView;
  private TextWatcher repwdWatcher;
  private View clearRepwdView;
  private View wrongView;
  private View sureView;

  /**
   * Must run on the UI thread, with source being an inflated root that contains every id used
   * below; findRequiredView and castView fail if an id is absent or its view has another type, and
   * the description string ends up in that error message.
   */
  @UiThread
  public ForgetPwdVideoFragment_ViewBinding(final ForgetPwdVideoFragment target, View source) {
    this.target = target;

    // The single local view is reused for every lookup that needs a listener, so each result is
    // copied into its holder field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    // All clickable views share target.onViewClicked, which receives the clicked view so the
    // fragment can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title has no listener, so the typed lookup is enough and nothing is kept for unbind.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_et_phone, "field 'forgetPwdVideoEtPhone' and method 'onPhoneFocusChanged'");
    target.forgetPwdVideoEtPhone = Utils.castView(view, R.id.forget_pwd_video_et_phone, "field 'forgetPwdVideoEtPhone'", EditText.class);
    etPhoneView = view;
    // Only the focus flag reaches the fragment; the view argument is dropped, so each field needs
    // its own handler method.
    etPhoneView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View clickedView, boolean hasFocus) {
        target.onPhoneFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_iv_clear_phone, "field 'forgetPwdVideoIvClearPhone' and method 'onViewClicked'");
    target.forgetPwdVideoIvClearPhone = Utils.castView(view, R.id.forget_pwd_video_iv_clear_phone, "field 'forgetPwdVideoIvClearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, because the field needs no widget-specific type.
    target.forgetPwdVideoPhoneLine = Utils.findRequiredView(source, R.id.forget_pwd_video_phone_line, "field 'forgetPwdVideoPhoneLine'");
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_et_captcha, "field 'forgetPwdVideoEtCaptcha', method 'onCaptchaFocusChanged', and method 'onCpatchaAfterTextChanged'");
    target.forgetPwdVideoEtCaptcha = Utils.castView(view, R.id.forget_pwd_video_et_captcha, "field 'forgetPwdVideoEtCaptcha'", EditText.class);
    etCaptchaView = view;
    etCaptchaView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View clickedView, boolean hasFocus) {
        target.onCaptchaFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged forwards to the fragment and the other two callbacks stay empty, so
    // the fragment sees the final Editable once per edit.
    captchaWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCpatchaAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(captchaWatcher);
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_iv_clear_captcha, "field 'forgetPwdVideoIvClearCaptcha' and method 'onViewClicked'");
    target.forgetPwdVideoIvClearCaptcha = Utils.castView(view, R.id.forget_pwd_video_iv_clear_captcha, "field 'forgetPwdVideoIvClearCaptcha'", ImageView.class);
    clearCaptchaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_tv_get_captcha, "field 'forgetPwdVideoTvGetCaptcha' and method 'onViewClicked'");
    target.forgetPwdVideoTvGetCaptcha = Utils.castView(view, R.id.forget_pwd_video_tv_get_captcha, "field 'forgetPwdVideoTvGetCaptcha'", TextView.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a LinearLayout without any listener, so no holder field is kept for it.
    target.forgetPwdVideoCaptcha = Utils.findRequiredViewAsType(source, R.id.forget_pwd_video_captcha, "field 'forgetPwdVideoCaptcha'", LinearLayout.class);
    target.forgetPwdVideoCaptchaLine = Utils.findRequiredView(source, R.id.forget_pwd_video_captcha_line, "field 'forgetPwdVideoCaptchaLine'");
    // The password field gets both a focus listener and a text watcher, wired the same way as the
    // captcha field above.
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_et_pwd, "field 'forgetPwdVideoEtPwd', method 'onPwdFocusChanged', and method 'onPwdAfterTextChanged'");
    target.forgetPwdVideoEtPwd = Utils.castView(view, R.id.forget_pwd_video_et_pwd, "field 'forgetPwdVideoEtPwd'", EditText.class);
    etPwdView = view;
    etPwdView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View clickedView, boolean hasFocus) {
        target.onPwdFocusChanged(hasFocus);
      }
    });
    pwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onPwdAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(pwdWatcher);
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_iv_clear_pwd, "field 'forgetPwdVideoIvClearPwd' and method 'onViewClicked'");
    target.forgetPwdVideoIvClearPwd = Utils.castView(view, R.id.forget_pwd_video_iv_clear_pwd, "field 'forgetPwdVideoIvClearPwd'", ImageView.class);
    clearPwdView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.forgetPwdVideoPwdLine = Utils.findRequiredView(source, R.id.forget_pwd_video_pwd_line, "field 'forgetPwdVideoPwdLine'");
    // The repeat-password field is wired like the password field: focus changes go to
    // onRePwdFocusChanged and text changes to onRePwdAfterTextChanged.
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_et_repwd, "field 'forgetPwdVideoEtRepwd', method 'onRePwdFocusChanged', and method 'onRePwdAfterTextChanged'");
    target.forgetPwdVideoEtRepwd = Utils.castView(view, R.id.forget_pwd_video_et_repwd, "field 'forgetPwdVideoEtRepwd'", EditText.class);
    etRepwdView = view;
    etRepwdView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View clickedView, boolean hasFocus) {
        target.onRePwdFocusChanged(hasFocus);
      }
    });
    repwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onRePwdAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(repwdWatcher);
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_iv_clear_repwd, "field 'forgetPwdVideoIvClearRepwd' and method 'onViewClicked'");
    target.forgetPwdVideoIvClearRepwd = Utils.castView(view, R.id.forget_pwd_video_iv_clear_repwd, "field 'forgetPwdVideoIvClearRepwd'", ImageView.class);
    clearRepwdView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A plain View field with no listener and no holder.
    target.forgetPwdVideoPhoneRepwd = Utils.findRequiredView(source, R.id.forget_pwd_video_phone_repwd, "field 'forgetPwdVideoPhoneRepwd'");
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_tv_wrong, "field 'forgetPwdVideoTvWrong' and method 'onViewClicked'");
    target.forgetPwdVideoTvWrong = Utils.castView(view, R.id.forget_pwd_video_tv_wrong, "field 'forgetPwdVideoTvWrong'", TextView.class);
    wrongView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last clickable view; like every other one it goes through onViewClicked, so the fragment
    // must handle this id there too.
    view = Utils.findRequiredView(source, R.id.forget_pwd_video_tv_sure, "field 'forgetPwdVideoTvSure' and method 'onViewClicked'");
    target.forgetPwdVideoTvSure = Utils.castView(view, R.id.forget_pwd_video_tv_sure, "field 'forgetPwdVideoTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the fragment's view references and every listener this object attached; a second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call hits the guard above.
    this.target = null;

    // Each view field the constructor set on the fragment is nulled, so the fragment no longer
    // holds views after unbind.
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.forgetPwdVideoEtPhone = null;
    target.forgetPwdVideoIvClearPhone = null;
    target.forgetPwdVideoPhoneLine = null;
    target.forgetPwdVideoEtCaptcha = null;
    target.forgetPwdVideoIvClearCaptcha = null;
    target.forgetPwdVideoTvGetCaptcha = null;
    target.forgetPwdVideoCaptcha = null;
    target.forgetPwdVideoCaptchaLine = null;
    target.forgetPwdVideoEtPwd = null;
    target.forgetPwdVideoIvClearPwd = null;
    target.forgetPwdVideoPwdLine = null;
    target.forgetPwdVideoEtRepwd = null;
    target.forgetPwdVideoIvClearRepwd = null;
    target.forgetPwdVideoPhoneRepwd = null;
    target.forgetPwdVideoTvWrong = null;
    target.forgetPwdVideoTvSure = null;

    // Each listener is detached before its holder is nulled, since the holder is this object's
    // only reference to that view.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
    etPhoneView.setOnFocusChangeListener(null);
    etPhoneView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    // The focus listener and the text watcher both come off the captcha field; the watcher is
    // removed before captchaWatcher is nulled, otherwise the call would receive null and leave the
    // attached watcher in place.
    etCaptchaView.setOnFocusChangeListener(null);
    ((TextView) etCaptchaView).removeTextChangedListener(captchaWatcher);
    captchaWatcher = null;
    etCaptchaView = null;
    clearCaptchaView.setOnClickListener(null);
    clearCaptchaView = null;
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    // The password and repeat-password fields are released in the same order: focus listener, then
    // watcher, then the holders.
    etPwdView.setOnFocusChangeListener(null);
    ((TextView) etPwdView).removeTextChangedListener(pwdWatcher);
    pwdWatcher = null;
    etPwdView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    etRepwdView.setOnFocusChangeListener(null);
    ((TextView) etRepwdView).removeTextChangedListener(repwdWatcher);
    repwdWatcher = null;
    etRepwdView = null;
    clearRepwdView.setOnClickListener(null);
    clearRepwdView = null;
    wrongView.setOnClickListener(null);
    wrongView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
