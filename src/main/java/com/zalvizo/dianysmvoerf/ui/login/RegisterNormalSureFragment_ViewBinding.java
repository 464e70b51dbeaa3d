/*
 * Binds RegisterNormalSureFragment's annotated fields and callbacks to the views of its inflated
 * layout, and undoes that binding. ButterKnife.bind(fragment, view) reaches the constructor, which
 * looks up each required id in the source view, casts it and assigns it to the fragment. It then
 * attaches listeners that forward clicks to onViewClicked, focus changes to the focus handlers and
 * afterTextChanged to the text handlers. Each listened-to view and each TextWatcher is also kept
 * in this object, so unbind can detach exactly those listeners after the fragment's fields are
 * nulled. unbind works once; a second call throws.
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

public class RegisterNormalSureFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RegisterNormalSureFragment target;

  /**
   * Views that got listeners are held here as well as in the fragment, because unbind clears the
   * fragment's fields before it removes the listeners.
   */
  private View viewCommonBackLl;

  private View viewEtPwd;

  /**
   * The exact watcher instance is kept because removeTextChangedListener removes only the instance
   * that was added.
   */
  private TextWatcher etPwdTextWatcher;

  private View viewIvClearPwd;

  private View viewEtRePwd;

  private TextWatcher etRePwdTextWatcher;

  private View viewIvClearRePwd;

  private View viewEtInvicode;

  private TextWatcher etInvicodeTextWatcher;

  private View viewIvClearInvicode;

  private View viewTvSure;

  private View viewTvBook;

  @UiThread
  public RegisterNormalSureFragment_ViewBinding(final RegisterNormalSureFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and methods for that error. castView likewise fails on a view of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    // Every click listener in this class forwards to the single onViewClicked, which branches on
    // the view id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title view gets no listener, so it is looked up and cast in one call and not kept here.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_normal_sure_et_pwd, "field 'registerNormalSureEtPwd', method 'onPwdFocusChanged', and method 'onPwdAfterTextChanged'");
    target.registerNormalSureEtPwd = Utils.castView(view, R.id.register_normal_sure_et_pwd, "field 'registerNormalSureEtPwd'", EditText.class);
    viewEtPwd = view;
    // Focus changes pass on only the boolean. The view argument is dropped because each EditText
    // has its own handler.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPwdFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged forwards, receiving the Editable after the edit is applied. The other
    // two callbacks are left empty.
    etPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onPwdAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_normal_sure_iv_clear_pwd, "field 'registerNormalSureIvClearPwd' and method 'onViewClicked'");
    target.registerNormalSureIvClearPwd = Utils.castView(view, R.id.register_normal_sure_iv_clear_pwd, "field 'registerNormalSureIvClearPwd'", ImageView.class);
    viewIvClearPwd = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirmation field repeats the password wiring, with its own focus handler and watcher.
    view = Utils.findRequiredView(source, R.id.register_normal_sure_et_re_pwd, "field 'registerNormalSureEtRePwd', method 'onRePwdFocusChanged', and method 'onRePwdAfterTextChanged'");
    target.registerNormalSureEtRePwd = Utils.castView(view, R.id.register_normal_sure_et_re_pwd, "field 'registerNormalSureEtRePwd'", EditText.class);
    viewEtRePwd = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onRePwdFocusChanged(hasFocus);
      }
    });
    etRePwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onRePwdAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etRePwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_normal_sure_iv_clear_re_pwd, "field 'registerNormalSureIvClearRePwd' and method 'onViewClicked'");
    target.registerNormalSureIvClearRePwd = Utils.castView(view, R.id.register_normal_sure_iv_clear_re_pwd, "field 'registerNormalSureIvClearRePwd'", ImageView.class);
    viewIvClearRePwd = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The invitation code field is wired the same way; its watcher in the fragment only toggles
    // the clear icon.
    view = Utils.findRequiredView(source, R.id.register_normal_sure_et_invicode, "field 'registerNormalSureEtInvicode', method 'onCodeFocusChanged', and method 'onCodeAfterTextChanged'");
    target.registerNormalSureEtInvicode = Utils.castView(view, R.id.register_normal_sure_et_invicode, "field 'registerNormalSureEtInvicode'", EditText.class);
    viewEtInvicode = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCodeFocusChanged(hasFocus);
      }
    });
    etInvicodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCodeAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etInvicodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_normal_sure_iv_clear_invicode, "field 'registerNormalSureIvClearInvicode' and method 'onViewClicked'");
    target.registerNormalSureIvClearInvicode = Utils.castView(view, R.id.register_normal_sure_iv_clear_invicode, "field 'registerNormalSureIvClearInvicode'", ImageView.class);
    viewIvClearInvicode = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment later changes this view's clickability and opacity. The listener set here stays
    // attached until unbind.
    view = Utils.findRequiredView(source, R.id.register_normal_sure_tv_sure, "field 'registerNormalSureTvSure' and method 'onViewClicked'");
    target.registerNormalSureTvSure = Utils.castView(view, R.id.register_normal_sure_tv_sure, "field 'registerNormalSureTvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_normal_sure_tv_book, "field 'registerNormalSureTvBook' and method 'onViewClicked'");
    target.registerNormalSureTvBook = Utils.castView(view, R.id.register_normal_sure_tv_book, "field 'registerNormalSureTvBook'", TextView.class);
    viewTvBook = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline views need no listener or cast because the fragment declares them as plain
    // View, so they are only looked up.
    target.registerNormalSurePwdLine = Utils.findRequiredView(source, R.id.register_normal_sure_pwd_line, "field 'registerNormalSurePwdLine'");
    target.registerNormalSureRePwdLine = Utils.findRequiredView(source, R.id.register_normal_sure_re_pwd_line, "field 'registerNormalSureRePwdLine'");
    target.registerNormalSureEtInvicodeLine = Utils.findRequiredView(source, R.id.register_normal_sure_et_invicode_line, "field 'registerNormalSureEtInvicodeLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterNormalSureFragment target = this.target;
    // Nulling target first makes a second unbind hit this check and throw, rather than touch the
    // already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the old view tree, so the fragment
    // must not use them after unbind.
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.registerNormalSureEtPwd = null;
    target.registerNormalSureIvClearPwd = null;
    target.registerNormalSureEtRePwd = null;
    target.registerNormalSureIvClearRePwd = null;
    target.registerNormalSureEtInvicode = null;
    target.registerNormalSureIvClearInvicode = null;
    target.registerNormalSureTvSure = null;
    target.registerNormalSureTvBook = null;
    target.registerNormalSurePwdLine = null;
    target.registerNormalSureRePwdLine = null;
    target.registerNormalSureEtInvicodeLine = null;

    // Listeners are removed through the views kept in this object, since the fragment's fields
    // were just cleared.
    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
    viewEtPwd.setOnFocusChangeListener(null);
    ((TextView) viewEtPwd).removeTextChangedListener(etPwdTextWatcher);
    // Each watcher is removed with the same instance that was added, and then the references are
    // dropped.
    etPwdTextWatcher = null;
    viewEtPwd = null;
    viewIvClearPwd.setOnClickListener(null);
    viewIvClearPwd = null;
    viewEtRePwd.setOnFocusChangeListener(null);
    ((TextView) viewEtRePwd).removeTextChangedListener(etRePwdTextWatcher);
    etRePwdTextWatcher = null;
    viewEtRePwd = null;
    viewIvClearRePwd.setOnClickListener(null);
    viewIvClearRePwd = null;
    viewEtInvicode.setOnFocusChangeListener(null);
    ((TextView) viewEtInvicode).removeTextChangedListener(etInvicodeTextWatcher);
    etInvicodeTextWatcher = null;
    viewEtInvicode = null;
    viewIvClearInvicode.setOnClickListener(null);
    viewIvClearInvicode = null;
    // The constructor attached six click, three focus and three text listeners, and each is
    // cleared by the end of this method.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvBook.setOnClickListener(null);
    viewTvBook = null;
  }
}
