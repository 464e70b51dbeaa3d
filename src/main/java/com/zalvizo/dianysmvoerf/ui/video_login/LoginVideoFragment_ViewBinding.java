/*
 * Connects the login fragment's view fields and handler methods to the inflated layout, and later
 * disconnects them. The constructor looks up each required view by id, casts it into the
 * fragment's field and installs a listener that forwards to the matching fragment method: clicks
 * go to onViewClicked, focus changes to the two focus handlers, and password text changes to
 * onPwdAfterTextChanged. Each view that receives a listener is also kept in a private field so
 * unbind can remove exactly those listeners. unbind may run only once per binding.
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

public class LoginVideoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also serves as the marker that the bindings are already
   * released.
   */
  private LoginVideoFragment target;
  /**
   * Views that had listeners installed, kept so unbind can still reach them after the fragment's
   * own fields are nulled.
   */
  private View viewCommonBack;
  private View viewGoRegister;
  private View viewPhone;
  private View viewClearPhone;
  private View viewPwd;
  /**
   * Held because removeTextChangedListener needs the very watcher instance that was added.
   */
  private TextWatcher pwdTextWatcher;
  private View viewClearPwd;
  private View viewForget;
  private View viewSure;
  private View viewWechat;
  private View viewQq;
  private View viewBook;

  @UiThread
  public LoginVideoFragment_ViewBinding(LoginVideoFragment target, View source) {
    this.target = target;

    // One local reused for each lookup that also needs a listener; the two underline views go
    // straight into the fragment.
    View view;
    // findRequiredView throws when the id is absent from source, with this description in the
    // message, so a layout lacking any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    // castView checks the found view against the field's type and throws on a mismatch, naming the
    // field.
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBack = view;
    // The listener forwards the clicked view itself, so onViewClicked can branch on its id; the
    // same pattern repeats for every clickable view below.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_tv_go_register, "field 'loginVideoTvGoRegister' and method 'onViewClicked'");
    target.loginVideoTvGoRegister = Utils.castView(view, R.id.login_video_tv_go_register, "field 'loginVideoTvGoRegister'", TextView.class);
    viewGoRegister = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone input gets only a focus listener here; its text changes reach the fragment through
    // the watcher it attaches itself.
    view = Utils.findRequiredView(source, R.id.login_video_et_phone, "field 'loginVideoEtPhone' and method 'onPhoneFocusChanged'");
    target.loginVideoEtPhone = Utils.castView(view, R.id.login_video_et_phone, "field 'loginVideoEtPhone'", EditText.class);
    viewPhone = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPhoneFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_video_sure_iv_clear_phone, "field 'registerVideoSureIvClearPhone' and method 'onViewClicked'");
    target.registerVideoSureIvClearPhone = Utils.castView(view, R.id.register_video_sure_iv_clear_phone, "field 'registerVideoSureIvClearPhone'", ImageView.class);
    viewClearPhone = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline gets no listener, so no View field is kept for it and unbind only nulls the
    // fragment's reference.
    target.loginVideoPhoneLine = Utils.findRequiredView(source, R.id.login_video_phone_line, "field 'loginVideoPhoneLine'");
    // The password input carries three bindings at once: the field, a focus listener and a text
    // watcher.
    view = Utils.findRequiredView(source, R.id.login_video_sure_et_pwd, "field 'loginVideoSureEtPwd', method 'onCaptchaFocusChanged', and method 'onPwdAfterTextChanged'");
    target.loginVideoSureEtPwd = Utils.castView(view, R.id.login_video_sure_et_pwd, "field 'loginVideoSureEtPwd'", EditText.class);
    viewPwd = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCaptchaFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the fragment's
    // annotation asks for; the other two callbacks do nothing.
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.onPwdAfterTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.login_video_iv_clear_pwd, "field 'loginVideoIvClearPwd' and method 'onViewClicked'");
    target.loginVideoIvClearPwd = Utils.castView(view, R.id.login_video_iv_clear_pwd, "field 'loginVideoIvClearPwd'", ImageView.class);
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginVideoPwdLine = Utils.findRequiredView(source, R.id.login_video_pwd_line, "field 'loginVideoPwdLine'");
    view = Utils.findRequiredView(source, R.id.login_video_tv_forget, "field 'loginVideoTvForget' and method 'onViewClicked'");
    target.loginVideoTvForget = Utils.castView(view, R.id.login_video_tv_forget, "field 'loginVideoTvForget'", TextView.class);
    viewForget = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_tv_sure, "field 'loginVideoTvSure' and method 'onViewClicked'");
    target.loginVideoTvSure = Utils.castView(view, R.id.login_video_tv_sure, "field 'loginVideoTvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_ll_wechat, "field 'loginVideoLlWechat' and method 'onViewClicked'");
    target.loginVideoLlWechat = Utils.castView(view, R.id.login_video_ll_wechat, "field 'loginVideoLlWechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_ll_qq, "field 'loginVideoLlQq' and method 'onViewClicked'");
    target.loginVideoLlQq = Utils.castView(view, R.id.login_video_ll_qq, "field 'loginVideoLlQq'", LinearLayout.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_video_tv_book, "field 'loginVideoTvBook' and method 'onViewClicked'");
    target.loginVideoTvBook = Utils.castView(view, R.id.login_video_tv_book, "field 'loginVideoTvBook'", TextView.class);
    viewBook = view;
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
    LoginVideoFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the bound views.
    target.commonBackLl = null;
    target.loginVideoTvGoRegister = null;
    target.loginVideoEtPhone = null;
    target.registerVideoSureIvClearPhone = null;
    target.loginVideoPhoneLine = null;
    target.loginVideoSureEtPwd = null;
    target.loginVideoIvClearPwd = null;
    target.loginVideoPwdLine = null;
    target.loginVideoTvForget = null;
    target.loginVideoTvSure = null;
    target.loginVideoLlWechat = null;
    target.loginVideoLlQq = null;
    target.loginVideoTvBook = null;

    // Listeners are removed through the saved views, since the fragment's fields were nulled
    // above.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewGoRegister.setOnClickListener(null);
    viewGoRegister = null;
    viewPhone.setOnFocusChangeListener(null);
    viewPhone = null;
    viewClearPhone.setOnClickListener(null);
    viewClearPhone = null;
    // The watcher is removed before its field is cleared, because removal needs that same
    // reference.
    viewPwd.setOnFocusChangeListener(null);
    ((TextView) viewPwd).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    viewPwd = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBook.setOnClickListener(null);
    viewBook = null;
  }
}
