/*
 * Wires a ForgetPwdFragment to its layout. The constructor finds each view by id, casts it to the
 * field's declared type, stores it in the fragment, and attaches the listeners that the fragment's
 * annotations ask for. All click listeners forward to the single onViewClicked(View), which
 * branches on the view id. Focus listeners pass the hasFocus flag to the matching handler, and
 * TextWatchers forward only afterTextChanged. Every view that gets a listener, and every
 * TextWatcher, is kept in a private field so unbind can detach exactly those objects and then drop
 * them.
 */
package com.zalvizo.dianysmvoerf.ui.login;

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

public class ForgetPwdFragment_ViewBinding implements Unbinder {
  private ForgetPwdFragment target;

  /**
   * Views are kept here only so unbind can detach them. Views bound without listeners, such as the
   * title, the captcha row and the underlines, get no field here.
   */
  private View commonBackLlView;

  private View forgetPwdIvPhoneClearView;

  private View forgetPwdEtPhoneView;

  private View forgetPwdIvCaptchaClearView;

  private View forgetPwdEtCaptchaView;

  /**
   * Each TextWatcher is held so removeTextChangedListener can remove the same instance later; a
   * newly created instance would not match the one that was added.
   */
  private TextWatcher forgetPwdEtCaptchaTextWatcher;

  private View forgetPwdTvGetCaptchaView;

  private View forgetPwdIvPwdClearView;

  private View forgetPwdEtPwdView;

  private TextWatcher forgetPwdEtPwdTextWatcher;

  private View forgetPwdIvRePwdClearView;

  private View forgetPwdEtRePwdView;

  private TextWatcher forgetPwdEtRePwdTextWatcher;

  private View forgetPwdTvWrongView;

  private View forgetPwdTvSureView;

  /**
   * source must contain every id below. A missing id, or a view of another type, fails while
   * binding rather than at first use.
   */
  @UiThread
  public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
    this.target = target;

    // view is reused for each id that needs a listener; the matching stored field captures it
    // before it is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    // The click listener forwards v, so onViewClicked can switch on v.getId().
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is only looked up and cast; it has no listener.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    // The phone EditText gets only a focus listener here. Its text changes are handled by the
    // SpacingTextWatcher that the fragment attaches in loadData.
    view = Utils.findRequiredView(source, R.id.forget_pwd_et_phone, "field 'forgetPwdEtPhone' and method 'onPhoneFocusChanged'");
    target.forgetPwdEtPhone = Utils.castView(view, R.id.forget_pwd_et_phone, "field 'forgetPwdEtPhone'", EditText.class);
    forgetPwdEtPhoneView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPhoneFocusChanged(hasFocus);
      }
    });
    // The captcha field takes two listeners, a focus listener and a TextWatcher, so unbind removes
    // both.
    view = Utils.findRequiredView(source, R.id.forget_pwd_et_captcha, "field 'forgetPwdEtCaptcha', method 'onCaptchaFocusChanged', and method 'onCpatchaAfterTextChanged'");
    target.forgetPwdEtCaptcha = Utils.castView(view, R.id.forget_pwd_et_captcha, "field 'forgetPwdEtCaptcha'", EditText.class);
    forgetPwdEtCaptchaView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCaptchaFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged forwards; the other two callbacks are empty, so the handler gets the
    // whole Editable after each edit.
    forgetPwdEtCaptchaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onCpatchaAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(forgetPwdEtCaptchaTextWatcher);
    // Get-captcha button. Its clicks reach onViewClicked, which requests a captcha only when phone
    // is non-empty.
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv_get_captcha, "field 'forgetPwdTvGetCaptcha' and method 'onViewClicked'");
    target.forgetPwdTvGetCaptcha = Utils.castView(view, R.id.forget_pwd_tv_get_captcha, "field 'forgetPwdTvGetCaptcha'", TextView.class);
    forgetPwdTvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The captcha row container is bound without a listener.
    target.forgetPwdLlCaptcha = Utils.findRequiredViewAsType(source, R.id.forget_pwd_ll_captcha, "field 'forgetPwdLlCaptcha'", LinearLayout.class);
    // The password field follows the captcha pattern: a focus listener plus an afterTextChanged
    // watcher.
    view = Utils.findRequiredView(source, R.id.forget_pwd_et_pwd, "field 'forgetPwdEtPwd', method 'onPwdFocusChanged', and method 'onPwdAfterTextChanged'");
    target.forgetPwdEtPwd = Utils.castView(view, R.id.forget_pwd_et_pwd, "field 'forgetPwdEtPwd'", EditText.class);
    forgetPwdEtPwdView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPwdFocusChanged(hasFocus);
      }
    });
    forgetPwdEtPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPwdAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(forgetPwdEtPwdTextWatcher);
    // The repeat-password field is wired the same way, forwarding to its own focus and text
    // handlers.
    view = Utils.findRequiredView(source, R.id.forget_pwd_et_re_pwd, "field 'forgetPwdEtRePwd', method 'onRePwdFocusChanged', and method 'onRePwdAfterTextChanged'");
    target.forgetPwdEtRePwd = Utils.castView(view, R.id.forget_pwd_et_re_pwd, "field 'forgetPwdEtRePwd'", EditText.class);
    forgetPwdEtRePwdView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onRePwdFocusChanged(hasFocus);
      }
    });
    forgetPwdEtRePwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onRePwdAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(forgetPwdEtRePwdTextWatcher);
    // The remaining clickable views, the wrong-captcha link, the confirm button and the four clear
    // icons, all share onViewClicked.
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv_wrong, "field 'forgetPwdTvWrong' and method 'onViewClicked'");
    target.forgetPwdTvWrong = Utils.castView(view, R.id.forget_pwd_tv_wrong, "field 'forgetPwdTvWrong'", TextView.class);
    forgetPwdTvWrongView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv_sure, "field 'forgetPwdTvSure' and method 'onViewClicked'");
    target.forgetPwdTvSure = Utils.castView(view, R.id.forget_pwd_tv_sure, "field 'forgetPwdTvSure'", TextView.class);
    forgetPwdTvSureView = view;
    // Confirm clicks lead to validateInput before any presenter call.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_iv_phone_clear, "field 'forgetPwdIvPhoneClear' and method 'onViewClicked'");
    target.forgetPwdIvPhoneClear = Utils.castView(view, R.id.forget_pwd_iv_phone_clear, "field 'forgetPwdIvPhoneClear'", ImageView.class);
    forgetPwdIvPhoneClearView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Underline views are bound as plain View with no cast or listener; the focus handlers animate
    // them.
    target.forgetPwdPhoneLine = Utils.findRequiredView(source, R.id.forget_pwd_phone_line, "field 'forgetPwdPhoneLine'");
    view = Utils.findRequiredView(source, R.id.forget_pwd_iv_captcha_clear, "field 'forgetPwdIvCaptchaClear' and method 'onViewClicked'");
    target.forgetPwdIvCaptchaClear = Utils.castView(view, R.id.forget_pwd_iv_captcha_clear, "field 'forgetPwdIvCaptchaClear'", ImageView.class);
    forgetPwdIvCaptchaClearView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_iv_pwd_clear, "field 'forgetPwdIvPwdClear' and method 'onViewClicked'");
    target.forgetPwdIvPwdClear = Utils.castView(view, R.id.forget_pwd_iv_pwd_clear, "field 'forgetPwdIvPwdClear'", ImageView.class);
    forgetPwdIvPwdClearView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetPwdPwdLine = Utils.findRequiredView(source, R.id.forget_pwd_pwd_line, "field 'forgetPwdPwdLine'");
    view = Utils.findRequiredView(source, R.id.forget_pwd_iv_re_pwd_clear, "field 'forgetPwdIvRePwdClear' and method 'onViewClicked'");
    target.forgetPwdIvRePwdClear = Utils.castView(view, R.id.forget_pwd_iv_re_pwd_clear, "field 'forgetPwdIvRePwdClear'", ImageView.class);
    forgetPwdIvRePwdClearView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetPwdRePwdLine = Utils.findRequiredView(source, R.id.forget_pwd_re_pwd_line, "field 'forgetPwdRePwdLine'");
    target.forgetPwdCaptchaLine = Utils.findRequiredView(source, R.id.forget_pwd_captcha_line, "field 'forgetPwdCaptchaLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    final ForgetPwdFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment holds no views after unbind.
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.forgetPwdEtPhone = null;
    target.forgetPwdEtCaptcha = null;
    target.forgetPwdTvGetCaptcha = null;
    target.forgetPwdLlCaptcha = null;
    target.forgetPwdEtPwd = null;
    target.forgetPwdEtRePwd = null;
    target.forgetPwdTvWrong = null;
    target.forgetPwdTvSure = null;
    target.forgetPwdIvPhoneClear = null;
    target.forgetPwdPhoneLine = null;
    target.forgetPwdIvCaptchaClear = null;
    target.forgetPwdIvPwdClear = null;
    target.forgetPwdPwdLine = null;
    target.forgetPwdIvRePwdClear = null;
    target.forgetPwdRePwdLine = null;
    target.forgetPwdCaptchaLine = null;

    // Listeners are removed from the stored views rather than through the fragment's fields, which
    // are already null.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
    forgetPwdEtPhoneView.setOnFocusChangeListener(null);
    forgetPwdEtPhoneView = null;
    // Each EditText loses both its focus listener and the exact TextWatcher instance added in the
    // constructor.
    forgetPwdEtCaptchaView.setOnFocusChangeListener(null);
    ((TextView) forgetPwdEtCaptchaView).removeTextChangedListener(forgetPwdEtCaptchaTextWatcher);
    forgetPwdEtCaptchaTextWatcher = null;
    forgetPwdEtCaptchaView = null;
    forgetPwdTvGetCaptchaView.setOnClickListener(null);
    forgetPwdTvGetCaptchaView = null;
    forgetPwdEtPwdView.setOnFocusChangeListener(null);
    ((TextView) forgetPwdEtPwdView).removeTextChangedListener(forgetPwdEtPwdTextWatcher);
    forgetPwdEtPwdTextWatcher = null;
    forgetPwdEtPwdView = null;
    forgetPwdEtRePwdView.setOnFocusChangeListener(null);
    ((TextView) forgetPwdEtRePwdView).removeTextChangedListener(forgetPwdEtRePwdTextWatcher);
    forgetPwdEtRePwdTextWatcher = null;
    forgetPwdEtRePwdView = null;
    // The click-only views just have their click listener cleared and their reference dropped.
    forgetPwdTvWrongView.setOnClickListener(null);
    forgetPwdTvWrongView = null;
    forgetPwdTvSureView.setOnClickListener(null);
    forgetPwdTvSureView = null;
    forgetPwdIvPhoneClearView.setOnClickListener(null);
    forgetPwdIvPhoneClearView = null;
    forgetPwdIvCaptchaClearView.setOnClickListener(null);
    forgetPwdIvCaptchaClearView = null;
    forgetPwdIvPwdClearView.setOnClickListener(null);
    forgetPwdIvPwdClearView = null;
    forgetPwdIvRePwdClearView.setOnClickListener(null);
    forgetPwdIvRePwdClearView = null;
  }
}
